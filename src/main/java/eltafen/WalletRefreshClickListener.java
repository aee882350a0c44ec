/*
 * On a throttled click of a DrawableTextView, starts a coroutine that calls isBindPhone with the
 * WalletActivity's WalletVM. A click counts only if more than 800 ms have passed since the last
 * counted click on the stored view, or if that view is Checkable.
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.IsBindPhoneContinuationKt;
import app.util.click.ViewClickKt;
import com.daldevel.me.activity.WalletActivity;
import com.daldevel.me.vm.WalletVM;
import com.daldevel.yangyang.widget.DrawableTextView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WalletRefreshClickListener implements View.OnClickListener {
    public final WalletActivity $this_click;
    public final View $this_setThrottleFirstOnClickListener;

    public WalletRefreshClickListener(DrawableTextView view, WalletActivity walletActivity) {
        this.$this_setThrottleFirstOnClickListener = view;
        this.$this_click = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.$this_setThrottleFirstOnClickListener;
        // ignore repeated clicks within 800 ms, except on checkable views
        if (currentTimeMillis - ViewClickKt.getClickTime(view2) > 800 || (view2 instanceof Checkable)) {
            // Stamped before launching, so taps within the window start no second coroutine; for
            // example, with the last counted click at 5000, a tap at 5800 is dropped and a tap at
            // 5801 runs.
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            WalletVM value = this.$this_click.getViewModel();
            // Runs on the IO dispatcher inside the view model's scope, so the job is cancelled
            // when the view model is cleared. onClick returns without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> IsBindPhoneContinuationKt.isBindPhone(value, continuation));
        }
    }
}
