/*
 * Limits and debounces the diamond amount typed on the exchange screen. Each edit cancels the
 * pending message on the activity's handler and caps the entry at the wallet's diamond count.
 * Otherwise it posts the text to that handler 500 ms later, so only the last value in a burst of
 * typing is sent.
 */
package com.daldevel.me.activity

import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import com.daldevel.yangyang.bean.WalletBean

class ExchangeGoldTextWatcher(val activity: ExchangeGoldActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        activity.handlerLazy.value.removeMessages(activity.messageWhat)
        val length = editable.toString().length
        if (length == 0) {
            return
        }
        val viewText: String = (activity.mBinding.etDiamondAmount.toString())
        if (viewText.isEmpty()) {
            return
        }
        val wallet: WalletBean = activity.wallet ?: return
        val content: String = (activity.mBinding.etDiamondAmount.getText().toString())
        val diamondNum: Long = wallet.diamondNum.toLong()
        // Above the cap (for example 450 typed with 300 diamonds), the field becomes "300" with
        // the cursor at the end. That setText re-enters this method, which then schedules "300".
        if (content.toLong() > diamondNum) {
            activity.mBinding.etDiamondAmount.getText().apply {
                val dia: Long = diamondNum.toLong()
                activity.mBinding.etDiamondAmount.setText(dia.toString())
                activity.mBinding.etDiamondAmount.setSelection(dia.toString().length)
            }
            return
        }
        val message: Message = Message()
        message.what = activity.messageWhat
        message.obj = content
        activity.handlerLazy.value.sendMessageDelayed(message, 500)

    }

}
