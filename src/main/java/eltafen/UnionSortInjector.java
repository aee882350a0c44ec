/*
 * One-time setup hook registered by HiltUnionSortActivity's constructor; at the first context
 * callback it calls onUnionSortReady on the UnionSortComponent from generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.UnionSortActivity;

public final class UnionSortInjector implements OnContextAvailableListener {
    public final HiltUnionSortActivity owner;

    public UnionSortInjector(HiltUnionSortActivity owner) {
        this.owner = owner;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltUnionSortActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            UnionSortComponent component = (UnionSortComponent) activity.generatedComponent();
            // The owner must be a UnionSortActivity, or this cast throws ClassCastException with
            // injected already set.
            UnionSortActivity unionSortActivity = (UnionSortActivity) activity;
            component.onUnionSortReady();
        }
    }
}
