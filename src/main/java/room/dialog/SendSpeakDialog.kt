/*
 * Shows a bottom-anchored input dialog for sending a chat message in the current room, with a
 * draft that persists between openings in GlobalStrings.lastValue. The binding created in
 * onCreateView is used by every later callback, including the back-key handler set in
 * onCreateDialog and onDismiss, which saves the trimmed field text as the next draft. On send,
 * text that mentions any name in GlobalStrings.recentItems goes to SendAiMessageCoroutine together
 * with all those names. Any other text goes out through IMRoomNoticeManager, and both paths then
 * clear the draft and names before dismissing.
 */
package room.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import ext.dp
import app.home.coroutines.SendAiMessageCoroutine
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.utils.ToastUtils2
import common.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState
import ui.binding.ToolbarBinding2

class SendSpeakDialog : DialogFragment() {
    private var binding: ToolbarBinding2? = null
    /**
     * Scoped to the host activity, so a coroutine launched in its viewModelScope is not cancelled
     * when this dialog closes.
     */
    private val viewModel by activityViewModels<MicroRoomVM>()

    override fun dismiss() {
        super.dismiss()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // 返回键：先隐藏布局再关闭
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consumes the back key: the third view is hidden before dismissing, and onDismiss
                // still saves the draft.
                binding!!.thirdView.gone()
                super.dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = layoutInflater.inflate(R.layout.dialog_send_speak, container, false)
        var id = R.id.et_text
        val inputText = ViewBindings.findChildViewById<EditText>(view, id)
        if (inputText != null) {
            id = R.id.iv_headlines_dialog
            val headlinesImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (headlinesImage != null) {
                val rootLayout = view as RelativeLayout
                id = R.id.tv_send
                val sendText = ViewBindings.findChildViewById<TextView>(view, id)
                if (sendText != null) {
                    val newBinding = ToolbarBinding2(rootLayout, inputText, headlinesImage, rootLayout, sendText, 4)
                    binding = newBinding
                    return newBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 保存未发送的文字
        GlobalStrings.lastValue = (binding!!.firstView as EditText).getText().toString().trim()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog?.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width, a fixed 92 dp tall, and pinned to the bottom with the sheet animation.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp(92)
        )
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.sheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 呼出时初始化内容：前半部分为上次未发送的文字，后半部分为传入的昵称
        val nick = arguments?.getString("NICK") ?: ""
        // Draft and nick are joined with no separator, so draft "hello" and nick "@Tom" give
        // "hello@Tom". When both are empty, the field is left as inflated.
        if (GlobalStrings.lastValue.length > 0 || nick.length > 0) {
            (binding!!.firstView as EditText).setText(GlobalStrings.lastValue + nick)
        }

        // 800ms 内的重复点击不处理
        val sendView = binding!!.titleText
        sendView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(sendView) > 800L || sendView is Checkable) {
                setClickTime(currentTimeMillis, sendView)

                // 点击“发送”后恢复原样
                val text: String = (binding!!.firstView as EditText).getText().toString().trim()
                // Returns true once the text has been handed to the AI path, or dropped for lack
                // of a room. Returns false when names is empty, the text is empty, or no non-empty
                // name occurs in the text, in which case the caller sends the text as a plain
                // message.
                fun processNames(names: List<String>): Boolean {
                    if (names.isEmpty()) return false
                    for (item in names) {
                        if (item.isEmpty() || text.isEmpty()) {
                            continue
                        }

                        // 只要有一个名字出现在文字里，就带上全部名字交给 viewModel 发送
                        if (text.contains(item)) {
                            // Every name is joined, including names absent from the text: names
                            // ["A", "B"] with text "hi A" give "A,B" once the leading comma is
                            // removed.
                            val builder = StringBuilder()
                            for (name in names) {
                                builder.append(",").append(name)
                            }
                            if (builder.length > 0) builder.deleteCharAt(0)
                            val nameText = builder.toString()
                            // With no current room this still reports the text as handled, so
                            // neither the AI send nor the plain-message fallback happens.
                            val currentRoom: RoomBean = RoomState.currentRoom ?: return true
                            // Runs on the IO dispatcher in the view model's scope, outside this
                            // dialog's lifecycle.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                SendAiMessageCoroutine(viewModel, currentRoom, text, nameText)()
                            }
                            return true
                        }
                    }
                    return false
                }

                if (!processNames(GlobalStrings.recentItems)) {
                    sendMessage(text)
                }

                // Reset after either path so that neither the names nor the draft carry over to
                // the next message.
                GlobalStrings.recentItems.clear()
                GlobalStrings.lastValue = ""
                (binding!!.firstView as EditText).setText("")

                dismiss()
            }
        }

        val closeView = binding!!.secondView
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(closeView) > 800L || closeView is Checkable) {
                setClickTime(currentTimeMillis, closeView)
                // The close listener runs before dismissal. Unlike sending, closing keeps the
                // typed text as the draft.
                onCloseListener?.onClose()
                dismiss()
            }
        }

        binding!!.firstView.setFocusable(true)
        binding!!.firstView.setFocusableInTouchMode(true)
        binding!!.firstView.requestFocus()
        // 界面弹出后，键盘跟着弹出来
        getDialog()?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun sendMessage(text: String) {
        val tip: String
        // text arrives already trimmed, so whitespace-only input also gets the empty-input toast.
        // A successful send shows no toast.
        if (text.length == 0) {
            tip = "请输入内容"
        } else {
            val room: RoomBean? = RoomState.currentRoom
            if (room != null) {
                IMRoomNoticeManager.sendTextMsg(room.roomId, text)
                return
            }
            tip = "房间信息出错，请重新进房再试吧！"
        }
        ToastUtils2.showToast(tip)
    }

     interface OnCloseListener {
        /**
         * 关闭
         */
        fun onClose()
    }

    /**
     * Set by the caller; when null, the close control only dismisses the dialog.
     */
    var onCloseListener: OnCloseListener? = null


    companion object Factory {
        /**
         * @param nick 不为空时作为参数传入，呼出后追加在输入框内容之后
         */
        fun newInstance(nick: String): SendSpeakDialog {
            val dialog = SendSpeakDialog()
            // NICK is stored only when isNotEmpty accepts nick; otherwise onViewCreated reads the
            // nick as an empty string.
            if (isNotEmpty(nick)) {
                val data = Bundle()
                data.putString("NICK", nick)
                dialog.arguments = data
            }

            return dialog
        }
    }

}
