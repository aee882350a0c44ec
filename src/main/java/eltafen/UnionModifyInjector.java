/*
 * One-time setup hook that HiltUnionModifyActivity registers in its constructor; at the first
 * context callback it calls onUnionModifyReady on the UnionModifyComponent from
 * generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.UnionModifyActivity;

public final class UnionModifyInjector implements OnContextAvailableListener {
    public final HiltUnionModifyActivity owner;

    public UnionModifyInjector(HiltUnionModifyActivity owner) {
        this.owner = owner;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltUnionModifyActivity activity = owner;
        if (!activity.injected) {
            // Set before the component call, so later callbacks return early even if that call or
            // the cast below throws.
            activity.injected = true;
            UnionModifyComponent component = (UnionModifyComponent) activity.generatedComponent();
            UnionModifyActivity unionModifyActivity = (UnionModifyActivity) activity;
            component.onUnionModifyReady();
        }
    }
}
