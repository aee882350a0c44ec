/*
 * One-time setup hook registered by HiltUnionInfoActivity's constructor; on the first context
 * callback it casts generatedComponent() to OnCancelListener and calls onCancel on it.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.UnionInfoActivity;

public final class UnionInfoInjector implements OnContextAvailableListener {
    public final HiltUnionInfoActivity owner;

    public UnionInfoInjector(HiltUnionInfoActivity owner) {
        this.owner = owner;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltUnionInfoActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            OnCancelListener component = (OnCancelListener) activity.generatedComponent();
            // Throws ClassCastException unless the owner is a UnionInfoActivity, and injected is
            // already true by then.
            UnionInfoActivity unionInfoActivity = (UnionInfoActivity) activity;
            component.onCancel();
        }
    }
}
