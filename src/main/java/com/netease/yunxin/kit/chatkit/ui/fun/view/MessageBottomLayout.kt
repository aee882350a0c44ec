package com.netease.yunxin.kit.chatkit.ui.`fun`.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.netease.yunxin.kit.databinding.FunChatMessageBottomViewBinding

/**
 * The app's copy of the kit's input bar, with the app's send button: the text box, the emoji panel
 * (an emoji goes into the text), the more button (a picture) and send.
 */
class MessageBottomLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** What the bar asks its chat to do. */
    interface Actions {
        fun onSendText(text: String)

        fun onPickPhoto()
    }

    val binding = FunChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    var actions: Actions? = null

    init {
        binding.emojiPickerView.visibility = View.GONE
        binding.replyLayout.visibility = View.GONE
        binding.buttonSendMessage.setOnClickListener {
            val text = binding.inputEt.text.toString()
            if (text.isNotBlank()) actions?.onSendText(text)
        }
        binding.inputEmojiRb.setOnClickListener {
            binding.emojiPickerView.visibility =
                if (binding.emojiPickerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.emojiPickerView.setOnEmojiListener { binding.inputEt.text.insert(binding.inputEt.selectionStart.coerceAtLeast(0), it) }
        binding.inputMoreRb.setOnClickListener { actions?.onPickPhoto() }
        binding.replyCloseIv.setOnClickListener { i(this, it) }
    }

    fun clearInput() {
        binding.inputEt.setText("")
    }

    companion object {
        /** The reply bar's close. */
        @JvmStatic
        fun i(self: MessageBottomLayout?, view: View?) {
            self?.binding?.replyLayout?.visibility = View.GONE
        }
    }
}
