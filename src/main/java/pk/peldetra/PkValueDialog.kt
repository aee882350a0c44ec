/*
 * Shows a bottom sheet where the user picks one of two PK types, gift price or person count, and
 * reports the pick through the constructor callback. onCreateView inflates the layout and checks
 * that every required child exists before wrapping them in a binding, and onStart then stretches
 * the window along the bottom of the screen. onViewCreated wires four throttled click targets: two
 * option panels that set selectedType and swap colours and icons, one that just closes the sheet,
 * and one that passes selectedType to the callback and closes it. The binding and selectedType are
 * the state these handlers share.
 */
package pk.peldetra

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
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.daldevel.home.R
import com.daldevel.home.bean.PKBean

import ui.binding.SvgaGiftBinding

import androidx.viewbinding.ViewBindings

import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * The callback defaults to doing nothing, so a dialog made without one still closes on confirm but
 * reports nowhere.
 */
class PkValueDialog(private val onValueSelected: (Int) -> Unit = {}) : DialogFragment() {

    private var binding: SvgaGiftBinding? = null

    // Starts at gift price, so confirming without tapping either option reports
    // PKBean.PK_TYPE_GIFT_PRICE.
    private var selectedType = PKBean.PK_TYPE_GIFT_PRICE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why the sheetDialog theme is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The supplied inflater is not used, and with no parent the root's own layout_ attributes
        // are dropped; onStart sizes the window instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pk_value, null, false)
        // Look up each required child; the id of the first missing one is reported
        var missingId = R.id.iv_select_1
        val ivSelect1 = ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (ivSelect1 != null) {
            missingId = R.id.iv_select_2
            val ivSelect2 = ViewBindings.findChildViewById(view, missingId) as ImageView?
            if (ivSelect2 != null) {
                missingId = R.id.ll_select_num
                val llSelectNum = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                if (llSelectNum != null) {
                    missingId = R.id.ll_select_value
                    val llSelectValue = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                    if (llSelectValue != null) {
                        missingId = R.id.tv_cancel
                        val tvCancel = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvCancel != null) {
                            missingId = R.id.tv_confirm
                            val tvConfirm = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (tvConfirm != null) {
                                missingId = R.id.tv_ren_num
                                val tvRenNum = ViewBindings.findChildViewById(view, missingId) as TextView?
                                if (tvRenNum != null) {
                                    missingId = R.id.tv_ren_num_pk
                                    val tvRenNumPk = ViewBindings.findChildViewById(view, missingId) as TextView?
                                    if (tvRenNumPk != null) {
                                        missingId = R.id.tv_value
                                        val tvValue = ViewBindings.findChildViewById(view, missingId) as TextView?
                                        if (tvValue != null) {
                                            missingId = R.id.tv_value_pk
                                            val tvValuePk = ViewBindings.findChildViewById(view, missingId) as TextView?
                                            if (tvValuePk != null) {
                                                // Throws ClassCastException if the layout's root is
                                                // not a LinearLayout.
                                                val root = view as LinearLayout
                                                binding = SvgaGiftBinding(
                                                    root, ivSelect1, ivSelect2, llSelectNum, llSelectValue,
                                                    tvCancel, tvConfirm, tvRenNum, tvRenNumPk, tvValue, tvValuePk
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tv_confirm is absent,
        // missingId still holds R.id.tv_confirm and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog becomes visible; the !! calls throw if the fragment is shown
        // without a dialog or window.
        dialog!!.window!!.apply {
            // Removing the window's default background leaves only the layout's own drawing
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width with height from the content, pinned to the bottom, gives the sheet
            // shape.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener ignores repeated clicks within 800 ms
        val nameText = binding!!.tvContent
        // Worked case: an accepted click at 1000 ms records that time; a tap at 1500 ms (500 ≤
        // 800) is ignored, while one at 1900 ms (900 > 800) runs. A view that is Checkable passes
        // every time.
        nameText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(nameText) > 800L || nameText is Checkable) {
                setClickTime(currentTimeMillis, nameText)
                // Closes without calling onValueSelected, so the caller hears nothing on this
                // path.
                dismiss()
            }
        }
        val countText = binding!!.tvMsg
        countText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(countText) > 800L || countText is Checkable) {
                setClickTime(currentTimeMillis, countText)
                // The callback runs before dismiss, while the dialog is still attached.
                onValueSelected.invoke(selectedType)
                dismiss()
            }
        }
        val frame = binding!!.userAvatar as LinearLayout
        // Before the first tap on either panel, both options look as the layout defines them; no
        // code sets their look at start.
        frame.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(frame) > 800L || frame is Checkable) {
                setClickTime(currentTimeMillis, frame)
                // Gift price chosen: img and roundTextView take the accent colour, tvName and
                // ivAlmighty turn grey, ivSvar shows the selected icon and rootView the unselected
                // one.
                selectedType = PKBean.PK_TYPE_GIFT_PRICE
                (binding!!.img as TextView).setTextColor(Color.parseColor("#9582FF"))
                binding!!.roundTextView.setTextColor(Color.parseColor("#9582FF"))
                binding!!.tvName.setTextColor(Color.parseColor("#A3A3A3"))
                (binding!!.ivAlmighty as TextView).setTextColor(Color.parseColor("#A3A3A3"))
                binding!!.ivSvar.setImageResource(R.mipmap.multiple_pk_ic_type_selected)
                (binding!!.rootView as ImageView).setImageResource(R.mipmap.multiple_pk_ic_type_unselected)
            }
        }
        val panel = binding!!.infoContainer as LinearLayout
        panel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(panel) > 800L || panel is Checkable) {
                setClickTime(currentTimeMillis, panel)
                // Same as the other option but records PKBean.PK_TYPE_PERSON_NUM, with the colours
                // and the selected and unselected icons swapped.
                selectedType = PKBean.PK_TYPE_PERSON_NUM
                // Only selectedType is read on confirm and the colours and icons are display only,
                // so each handler must reset the other option's look itself; nothing else clears
                // it.
                binding!!.tvName.setTextColor(Color.parseColor("#9582FF"))
                (binding!!.ivAlmighty as TextView).setTextColor(Color.parseColor("#9582FF"))
                (binding!!.img as TextView).setTextColor(Color.parseColor("#A3A3A3"))
                binding!!.roundTextView.setTextColor(Color.parseColor("#A3A3A3"))
                binding!!.ivSvar.setImageResource(R.mipmap.multiple_pk_ic_type_unselected)
                (binding!!.rootView as ImageView).setImageResource(R.mipmap.multiple_pk_ic_type_selected)
            }
        }
    }
}
