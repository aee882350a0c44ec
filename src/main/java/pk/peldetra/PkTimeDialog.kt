/*
 * Asks the user for a PK time and hands it back through a Listener that the caller passes to the
 * constructor. onCreateView styles the window, inflates the layout and packs its edit field and
 * three other views into a ToolbarBinding2. onViewCreated then attaches debounced click handlers.
 * The thirdView handler reports onCancel and closes. The secondView handler checks the text, and
 * if it passes, reports it through onConfirm and closes.
 */
package pk.peldetra

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2
import ui.binding.ToolbarBinding2

/**
 * With the default no-op Listener, a dialog built without an argument closes on either button
 * without reporting anything.
 */
class PkTimeDialog(
    private val listener: Listener = object : Listener {
        override fun onCancel() {}
        override fun onConfirm(second: String) {}
    }
) : DialogFragment() {
    private var binding: ToolbarBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    interface Listener {
        fun onCancel()
        fun onConfirm(second: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs, so its window can be styled here:
        // transparent background, full width and height that wraps the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A back press or an outside tap closes the dialog without calling listener.onCancel; only
        // the thirdView handler reports a cancel.
        isCancelable = true


        val inflater = LayoutInflater.from(context)
        val view1 = inflater.inflate(R.layout.dialog_kpk_time, null, false)
        // All four child views are required, and any missing one throws NullPointerException
        // naming its id.
        val etTime = view1.findViewById<EditText>(R.id.et_time)
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.et_time))

        val tvCancel = view1.findViewById<DrawableTextView>(R.id.tv_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.tv_cancel))

        val tvConfirm = view1.findViewById<DrawableTextView>(R.id.tv_confirm)
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.tv_confirm))

        val tvContentA = view1.findViewById<TextView>(R.id.tv_content_a)
            ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.tv_content_a))

        // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        binding = ToolbarBinding2(view1 as RelativeLayout, etTime, tvCancel, tvConfirm, tvContentA)
        return binding!!.relativeRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.thirdView.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                val nowTime = System.currentTimeMillis()
                val pastTime = getClickTime(v)
                // ignore clicks within 800 ms of the previous one
                if (nowTime - pastTime > 800 || v is Checkable) {
                    setClickTime(nowTime, v)
                    listener.onCancel()
                    dismiss()
                }
            }
        })
        binding!!.secondView.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                val nowTime = System.currentTimeMillis()
                val pastTime = getClickTime(v)
                // ignore clicks within 800 ms of the previous one
                if (nowTime - pastTime > 800 || v is Checkable) {
                    // The click time is recorded before the checks below, so a rejected press
                    // still starts the 800 ms window and a quick retry is ignored.
                    setClickTime(nowTime, v)
                    // An empty field shows a toast and returns, leaving the dialog open and the
                    // listener untouched.
                    if ((binding!!.firstView as EditText).text.toString().isEmpty()) {
                        ToastUtils2.postToast("请输入pk时间")
                        return
                    }
                    // Values over 120 are not passed on. For "150", the field is rewritten to
                    // "120", the cursor goes to index 3 (after the last digit) and the handler
                    // returns, so the user must press again to confirm 120.
                    if ((binding!!.firstView as EditText).text.toString().toInt() > 120) {
                        ToastUtils2.postToast("pk时间不能超过120分钟")
                        (binding!!.firstView as EditText).setText(
                            String.format("%s", "120")
                        )
                        (binding!!.firstView as EditText).setSelection(3)
                        return
                    }
                    // A value up to 120 goes to the listener as the raw text rather than the
                    // parsed number, and then the dialog closes.
                    val pkTime = (binding!!.firstView as EditText).text.toString()
                    listener.onConfirm(pkTime)
                    dismiss()
                }
            }
        })
    }
}
