/*
 * Shows a bottom-sheet dialog where the user picks seats from a four-column grid, a duration and a
 * type, then submits them through the view model it shares with the host activity. onCreateView
 * inflates the layout and builds the binding, and onViewCreated wires every click handler. The
 * sub-dialogs write pkType and pkDuration, and the submit handler reads them. Submitting disables
 * the submit view, and the roomMessageBus observer enables it again and dismisses the dialog when
 * it receives true.
 */
package pk.peldetra

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.home.adapter.PkMicAdapter
import app.home.coroutines.UpSavePkCoroutine
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.bean.PKBean
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState
import ui.binding.GiftPanelBinding

class PkChooseDialog : DialogFragment() {

    /**
     * Set only in onCreateView, so the `binding!!` uses later in the lifecycle depend on that call
     * having completed.
     */
    private var binding: GiftPanelBinding? = null
    var adapter: PkMicAdapter? = null
    /**
     * Scoped to the activity, so this dialog shares the view model instance, and its
     * roomMessageBus, with the host activity.
     */
    private val viewModel by activityViewModels<MicroRoomVM>()
    var pkType = PKBean.PK_TYPE_GIFT_PRICE
    /**
     * In seconds; the default matches the "60秒" option offered in the duration list.
     */
    var pkDuration = 60

    override fun dismiss() {
        // Empties the adapter's selection and queue collections before the dialog closes.
        adapter?.apply {
            selectedAccounts?.clear()
            queueInfos?.clear()
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the sheetDialog style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pk_choose, null, false)
        // `id` always holds the last ID looked up, so the exception below names the first view
        // that is missing; if rl_top is absent, the search stops with id = R.id.rl_top.
        var id = R.id.iv_close
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, id)
        if (iconImage != null) {
            id = R.id.ll_select_pk_time
            val timeLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (timeLayout != null) {
                id = R.id.ll_select_pk_type
                val typeLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (typeLayout != null) {
                    id = R.id.rl_top
                    val topLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (topLayout != null) {
                        id = R.id.rv_mic
                        val listView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (listView != null) {
                            id = R.id.tv_pk_submit
                            val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (titleText != null) {
                                id = R.id.tv_pk_time
                                val subtitleText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (subtitleText != null) {
                                    id = R.id.tv_pk_type
                                    val footerText = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (footerText != null) {
                                        id = R.id.tv_record
                                        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (imageView != null) {
                                            // Casting the root to LinearLayout throws if the
                                            // layout's root is a different type.
                                            val newBinding = GiftPanelBinding(
                                                view as LinearLayout, iconImage, timeLayout, typeLayout, topLayout,
                                                listView, titleText, subtitleText, footerText, imageView
                                            )
                                            binding = newBinding
                                            return newBinding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, so the non-null assertions rely on that
        // ordering.
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Makes the dialog full width with content height, pinned to the bottom of the screen on a
        // transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission re-enables the submit view, so a failed submit can be retried; only a
        // true value closes the dialog.
        viewModel.roomMessageBus.observe(this) {
            binding!!.titleText.isEnabled = true
            if (it == true) {
                dismiss()
            }
        }
        (binding!!.listView as RecyclerView).layoutManager = GridLayoutManager(context, 4)
        // A new adapter is created each time the view is created, replacing any earlier one.
        adapter = PkMicAdapter()
        (binding!!.listView as RecyclerView).adapter = adapter

        binding!!.iconImage.click {
            this.dismiss()
        }

        binding!!.imageView.click {
            val dialog = PkHistoryDialog()
            dialog.show(childFragmentManager, "PKHistoryDialog")
        }
        binding!!.footerText.click {
            // The callback receives the chosen type; any value other than PK_TYPE_GIFT_PRICE is
            // labelled as the count-based mode.
            val valueDialog = PkValueDialog {
                pkType = it
                val text = if (pkType == PKBean.PK_TYPE_GIFT_PRICE) "按价值PK" else "按人数PK"
                binding!!.footerText.text = text
            }
            valueDialog.show(childFragmentManager, "PKValueDialog")
        }

        binding!!.subtitleText.click {
            // Each action stores the duration in seconds together with its label, for example
            // "5分钟" becomes 300. mutableSetOf keeps insertion order, so the list shows the options
            // in the order they are added.
            val duration = mutableSetOf<DialogAction>()
            duration.add(DialogAction("30秒") {
                pkDuration = 30
                binding!!.subtitleText.text = "30秒"
            })
            duration.add(DialogAction("60秒") {
                pkDuration = 60
                binding!!.subtitleText.text = "60秒"
            })
            duration.add(DialogAction("90秒") {
                pkDuration = 90
                binding!!.subtitleText.text = "90秒"
            })
            duration.add(DialogAction("180秒") {
                pkDuration = 180
                binding!!.subtitleText.text = "180秒"
            })
            duration.add(DialogAction("5分钟") {
                pkDuration = 300
                binding!!.subtitleText.text = "5分钟"
            })
            duration.add(DialogAction("10分钟") {
                pkDuration = 600
                binding!!.subtitleText.text = "10分钟"
            })
            duration.add(DialogAction("20分钟") {
                pkDuration = 1200
                binding!!.subtitleText.text = "20分钟"
            })
            val context = this.context
            // With no context attached, the click does nothing and no sheet is shown.
            if (null != context) {
                val dialog = BottomListDialog(context, duration.toMutableList())
                dialog.show()
            }
        }

        binding!!.titleText.click {
            // Selected seats as "account*position" pairs, comma separated
            val adapter = adapter
            val accounts: String?
            if (adapter != null) {
                val uids = StringBuilder()
                // This collection is keyed by seat position and holds the account at that seat.
                val selectedAccounts = adapter.selectedAccounts
                val size = selectedAccounts.size()
                for (i in 0 until size) {
                    val position = selectedAccounts.keyAt(i)
                    val account = selectedAccounts.valueAt(i)
                    // Seats with a null or empty account are skipped.
                    if (!account.isNullOrEmpty()) {
                        uids.append(account)
                        uids.append("*")
                        uids.append(position)
                        uids.append(",")
                    }
                }
                // Drops the trailing comma. For example, seat 0 with "a" and seat 3 with "b" give
                // "a*0,b*3".
                accounts = (if (uids.toString().endsWith(",")) StringBuilder(uids.substring(0, uids.length - 1)) else uids)
                    .toString()
            } else {
                accounts = null
            }
            // A comma remains only when at least two seats were appended, so a single entry such
            // as "a*0" is rejected with the "select at least two" toast.
            if (accounts.isNullOrEmpty() || !accounts.contains(",")) {
                ToastUtils2.postToast("请至少选择两人PK")
                return@click
            }

            val currentRoom = RoomState.currentRoom
            if (null == currentRoom) {
                ToastUtils2.postToast("获取房间信息失败，请退出重试")
                return@click
            }

            val roomId = currentRoom.roomId
            // Runs on the IO dispatcher in viewModelScope, so the request can continue after the
            // dialog is dismissed.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.UpSavePkCoroutine(roomId, pkType, accounts, pkDuration)
            }
            // Disabled right after the launch to block duplicate submits until roomMessageBus
            // emits again.
            binding!!.titleText.isEnabled = false
        }
    }

    // Ignores repeated clicks within 800 ms, except on checkable views.
    private inline fun <T : View> T.click(crossinline block: (T) -> Unit) {
        // getClickTime and setClickTime keep a per-view timestamp of the last accepted click.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With clicks at 1000 ms and 1500 ms, the 500 ms gap is not greater than 800, so the
            // second click is ignored. Only accepted clicks update the timestamp, so an ignored
            // click does not extend the window. Checkable views always pass the check.
            if (currentTimeMillis - getClickTime(this) > 800L || this is Checkable) {
                setClickTime(currentTimeMillis, this)
                block(this)
            }
        }
    }
}
