/*
 * Debounces edits on the withdraw screen. On every text change it reads the amount view of the
 * activity's binding; if that shows zero, it posts a toast and stops. Otherwise it clears the
 * activity handler's pending messages and queues a new message for 500 ms later, tagged with the
 * activity's messageWhat and carrying the input view's text. Each non-zero edit cancels the
 * previous pending message.
 */
package com.daldevel.me.activity;

import android.os.Message;
import android.text.Editable;

import app.util.click.SimpleTextWatcher;

import com.daldevel.yybase.utils.ToastUtils2;

import com.daldevel.me.databinding.WithdrawBinding;

public final class WithdrawTextWatcher extends SimpleTextWatcher {
    /**
     * The activity whose binding and handler are read on every edit; this watcher holds it for its
     * whole lifetime.
     */
    public final WithdrawActivity activity;

    public WithdrawTextWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        WithdrawActivity withdrawActivity = this.activity;
        // The zero check reads amountView, not the edited text, and is an exact string match, so
        // "0.000" or empty text fall through and still schedule a message.
        String it = ((WithdrawBinding) withdrawActivity.getBinding()).amountView.getText().toString();
        // A zero amount means there is nothing to withdraw; otherwise schedule a delayed update
        switch (it.hashCode()) {
            // The case labels are String hash codes: "0".hashCode() is 48, and "0.0" is 48*31*31 +
            // 46*31 + 48 = 47602. equals() rejects other strings that share a hash.
            case 48:
                if (it.equals("0")) {
                    ToastUtils2.postToast("没有可提现的水晶");
                    return;
                }
                break;
            case 47602:
                if (it.equals("0.0")) {
                    ToastUtils2.postToast("没有可提现的水晶");
                    return;
                }
                break;
            case 1475710:
                if (it.equals("0.00")) {
                    ToastUtils2.postToast("没有可提现的水晶");
                    return;
                }
                break;
            default:
                break;
        }
        // Passing null removes every pending callback and message on this handler, so an earlier
        // queued amount is dropped and the 500 ms wait restarts.
        withdrawActivity.handler.getValue().removeCallbacksAndMessages((Object) null);
        String money2 = ((WithdrawBinding) this.activity.getBinding()).inputView.getText().toString();
        Message msg = new Message();
        msg.what = this.activity.messageWhat;
        // The raw input text is sent unparsed, and the handler must match on messageWhat to pick
        // it up.
        msg.obj = money2;
        this.activity.handler.getValue().sendMessageDelayed(msg, 500);
    }
}
