/*
 * Shows a bottom-pinned input dialog for writing a comment on a dynamic post or a reply to an
 * existing comment. create packs the ids and an optional hint into the fragment arguments, and
 * onViewCreated reads them back, focuses the input and wires the send button. A tap on send goes
 * to the activity-scoped DynamicVM as either a reply or a top-level comment. The dialog learns of
 * success only through refreshEvent, which it starts observing in onStart. Since that view model
 * is shared with the activity, an emission from any sender also toasts and closes this dialog.
 */
package app.dynamic.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.dynamic.R
import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.dynamic.vm.DynamicVM
import com.daldevel.yybase.utils.ToastUtils2
import org.greenrobot.eventbus.EventBus
import ui.dynamic.CommentDialogBinding

class CommentDialog : DialogFragment() {
    private var _binding: CommentDialogBinding? = null
    /**
     * Throws if used before onCreateView has set _binding, and this class never clears _binding
     * afterwards.
     */
    private val binding get() = _binding!!
    /**
     * Resolved from the hosting activity, so the activity and its other fragments see the same
     * instance and its refreshEvent.
     */
    private val viewModel by activityViewModels<DynamicVM>()
    private var dynamicId = 0L
    /**
     * Used only for replies; top-level comments use dynamicId instead.
     */
    private var commentId = 0L
    private var replyUid = 0L
    private var hint = ""

    companion object {
        fun create(
            dynamicId: Long,
            commentId: Long,
            replyUid: Long,
            name: String? = null
        ): CommentDialog {
            val dialog = CommentDialog()
            val bundle = Bundle()
            bundle.putLong("dynamicId", dynamicId)
            bundle.putLong("commentId", commentId)
            // A null name is stored as null, which makes onViewCreated fall back to the default
            // prompt.
            bundle.putString("name", name)
            // The key "rUid" must match the one read in onViewCreated.
            bundle.putLong("rUid", replyUid)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommentDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The double-bang below throws if no dialog exists, so the fragment must be shown as a
        // dialog.
        val window = dialog?.window

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Full width, content height, pinned to the bottom, over a transparent window background.
        window.setGravity(Gravity.BOTTOM)
        // Any refreshEvent emission shows the success toast, posts an empty CommentBean through
        // EventBus, and closes the dialog.
        viewModel.refreshEvent.observe(this, Observer {
            ToastUtils2.postToast("评论成功")
            val dim = CommentBean()
            EventBus.getDefault().post(dim)
            dismiss()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are missing only when the dialog is built without create, and then the ids
        // stay 0 and the hint stays empty.
        if (arguments != null) {
            dynamicId = requireArguments().getLong("dynamicId")
            commentId = requireArguments().getLong("commentId")
            replyUid = requireArguments().getLong("rUid")
            hint = requireArguments().getString("name") ?: "请输入评论内容"
        }
        binding.etComment.hint = hint
        binding.etComment.isFocusable = true
        binding.etComment.isFocusableInTouchMode = true
        binding.etComment.requestFocus()
        // Opens the keyboard together with the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val tvSend = binding.tvSend
        tvSend.setOnClickListener {
            // Ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // With an 800 ms gap, taps at 1000 and 1500 ms let only the first through, while a
            // further tap at 1900 ms passes. A Checkable view skips the check.
            if (currentTimeMillis - getClickTime(tvSend) > 800L || tvSend is Checkable) {
                // The time is stamped before validation, so a tap on empty input also starts a new
                // 800 ms window.
                setClickTime(currentTimeMillis, tvSend)
                // Input of only whitespace is rejected, but accepted text is sent untrimmed.
                if (binding.etComment.text.toString().isBlank()) {
                    ToastUtils2.postToast("请输入评论内容")
                    return@setOnClickListener
                }
                when {
                    // A positive replyUid means a reply under commentId. For example, create(5,
                    // 12, 0) leads to sendComment(5, text).
                    replyUid > 0L -> viewModel.sendSonComment(
                        commentId,
                        binding.etComment.text.toString(),
                        replyUid
                    )
                    else -> viewModel.sendComment(
                        dynamicId,
                        binding.etComment.text.toString()
                    )
                }
            }
        }
    }
}
