/*
 * Shows the headline purchase dialog. The user enters up to 100 characters of content, sets a gold
 * price by typing or with the +10/-10 buttons, and publishes it through MicroRoomVM. The dialog
 * observes four streams of the activity-scoped view model: flowWaterLiveData for the balance,
 * micBus for the current top price, speakerBus for the price rules, and giftBus, which closes it.
 * When the view is created it requests online members and the headline config. Each config that
 * arrives resets the price and starts TopMessageGoldLoader, which feeds micBus.
 */
package room.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.home.coroutines.TopMessageGoldLoader
import annotation.loader.DimenUtils
import utils.ScreenUtils
import app.util.click.onDebouncedListener
import com.daldevel.home.bean.HeadConfigBean
import com.daldevel.home.bean.HeadGoldBean
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.me.activity.ChargeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.FragmentMicroRoomBinding

/**
 * 头条弹窗
 */
class HeadlinesDialog: DialogFragment(){

    /**
     * headGold from micBus (the price to top), headConfig from speakerBus (the price rules).
     */
    var headGold: HeadGoldBean? = null
    var headConfig: HeadConfigBean? = null

    /**
     * These timestamps add extra rate limits to the add and publish buttons, on top of
     * onDebouncedListener.
     */
    var lastAddTime: Long = 0
    var lastPublishTime: Long = 0

    /**
     * Set in onCreateView. Later code reads it with !!, so it relies on onCreateView running
     * first.
     */
    var binding: FragmentMicroRoomBinding? = null

    /**
     * activityViewModels gives the same MicroRoomVM instance the host activity uses, so the buses
     * observed here carry the room's shared state.
     */
    private val viewModel: MicroRoomVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMicroRoomBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is non-null by onStart. The window is the screen width less 60 dp, a fixed 375 dp
        // high, and centred.
        val win = dialog!!.window
        win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win?.setLayout(ScreenUtils.getDisplayMetrics().widthPixels - DimenUtils.dp2px(60), DimenUtils.dp2px(375))
        win?.setGravity(Gravity.CENTER)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            tvAdd.isEnabled = false
            tvDel.isEnabled = false
            ivBack.onDebouncedListener { dismiss() }
            tvExplain.onDebouncedListener {
                // Toggles the rules panel between shown and gone.
                rlExplain.visibility = if (rlExplain.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            tvCancel.onDebouncedListener { dismiss() }
            tvCharge.onDebouncedListener { it.context.startActivity(Intent(it.context, ChargeActivity::class.java)) }
            tvAdd.onDebouncedListener {
                // Taps within 500 ms of the last accepted add are ignored.
                val left = System.currentTimeMillis() - lastAddTime
                if (left <= 500) return@onDebouncedListener
                lastAddTime = System.currentTimeMillis()
                // Prices above 999 are left as they are. Otherwise 10 is added, so 990 becomes
                // 1000. If etPrice has focus, the price watcher then caps three-digit results: 495
                // becomes 505, which is reset to 500.
                if (etPrice.text.toString().toInt() > 999) return@onDebouncedListener
                etPrice.setText((etPrice.text.toString().toInt()+10).toString())
            }
            tvDel.onDebouncedListener {
                var price = etPrice.text.toString().toInt()
                // Prices of 10 or less are kept, so the price can go from 15 to 5 but never below
                // that through this button.
                if (price<= 10) return@onDebouncedListener
                price -= 10
                etPrice.setText(price.toString())
            }
            etHeadContent.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Only edits made while the field has focus are trimmed and counted. Text set
                    // by code while it is unfocused, such as the config content, leaves tvNum
                    // unchanged.
                    if (etHeadContent.isFocused) {
                        val startLen = etHeadContent.length()
                        // Text over 100 characters is cut to the first 100 and the cursor moves to
                        // the end. The setText call re-enters this watcher, which then sees
                        // exactly 100 characters and only updates the counter.
                        if (startLen > 100) {
                            etHeadContent.setText(s.substring(0, 100))
                            etHeadContent.setSelection(100)
                        }
                        tvNum.text = "" + etHeadContent.length()
                    }
                }

            })
            etPrice.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (etPrice.isFocused) {
                        val str = etPrice.text.toString()
                        // Input made only of zeros is replaced by 1.
                        if (str == "0" || str == "00" || str == "000")
                            etPrice.setText("1")
                        else if (str.isNotEmpty()) {
                            // This is a string comparison, applied only to three-character input:
                            // "501" and "999" become "500", but "1000" skips this branch and
                            // stays.
                            if (str.length == 3 && str > "500")
                                etPrice.setText("500")
                            else {
                                // Leading zeros are stripped, so "05" becomes "5". A zero-led
                                // string too long for Int throws and falls back to 1.
                                try {
                                    if (str.startsWith("0"))
                                        etPrice.setText(str.toInt().toString())
                                } catch (e: Exception) {
                                    etPrice.setText("1")
                                }
                            }
                        } else
                            etPrice.setText("1")
                    }
                }

            })
            tvPublish.onDebouncedListener {
                // A publish within 100 ms of the last one is ignored. Publishing also needs
                // non-empty content and a price that parses to a positive Int: an empty price
                // gives null, treated as 0, and is rejected.
                viewModel.let { vm->
                    val left = System.currentTimeMillis() - lastPublishTime
                    if (left <= 100) return@onDebouncedListener
                    lastPublishTime = System.currentTimeMillis()
                    val headContent = etHeadContent.text.toString()
                    val price = etPrice.text.toString().toIntOrNull()
                    if (headContent.isEmpty() || (price ?: 0) <= 0) return@onDebouncedListener
                    // The raw price text is sent, and the dialog closes at once without waiting
                    // for the result.
                    vm.publishHead(requireContext(),etPrice.text.toString(),etHeadContent.text.toString())
                    dismiss()
                }
            }
            // Null updates are skipped, so the last balance shown stays.
            viewModel.flowWaterLiveData.observe(this@HeadlinesDialog) {
                val baseResp = it ?: return@observe
                tvBalance.text = baseResp.goldNum.toString()
            }
            viewModel.micBus.observe(this@HeadlinesDialog) {
                // The last headline's price (TopMessageGoldLoader), or the lowest one when none
                // is up.
                headGold = (it ?: return@observe) as HeadGoldBean
                tvCurrentTopPrice.text = headGold?.gold.toString()
            }
            viewModel.speakerBus.observe(this@HeadlinesDialog) {
                // Each new config resets the price to 1. The 1 skips the price watcher's clamp
                // because the field is not focused.
                headConfig = (it ?: return@observe) as HeadConfigBean
                etPrice.setText("1")
                // The loader runs in viewModelScope on the IO dispatcher, so it outlives this
                // dialog. It runs again for every config delivered.
                viewModel.viewModelScope.launch(Dispatchers.IO) { TopMessageGoldLoader(viewModel).load() }
                // With null or empty config content, the editor is enabled and focused for typing.
                // Otherwise the `?: { ... }()` lambda runs and shows that content read-only. For
                // example, content "" gives an editable field, and content "hi" gives a locked
                // field showing "hi".
                headConfig.takeIf { h-> h == null || h?.headContent?.isEmpty() ?: true }?.also {
                    etHeadContent.isEnabled = true
                    etHeadContent.isFocusableInTouchMode = true
                    etHeadContent.requestFocus()
                } ?: {
                    etHeadContent.isEnabled = false
                    etHeadContent.isFocusableInTouchMode = false
                    etHeadContent.setText(headConfig?.headContent)
                }()
            }
            // Any gift event closes the dialog, whatever its value.
            viewModel.giftBus.observe(this@HeadlinesDialog) {
                dismiss()
            }
            // topMessageConfig leads to the speakerBus update above, which in turn triggers the
            // price load.
            viewModel.refreshOnlineMembers()
            viewModel.topMessageConfig()
        }
    }

}
