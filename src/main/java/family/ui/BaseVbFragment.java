/*
 * Hilt plumbing for a fragment base: a lazily built FragmentComponentManager, a context wrapper
 * tied to this fragment and returned from getContext, view models from Hilt's fragment factory,
 * and a single injection from whichever onAttach overload runs. Unlike its sibling bases it casts
 * to no particular subclass, so any subclass can attach. getContext and both onAttach overloads go
 * through initializeComponentContext, so the wrapper is built on first need and then kept.
 */
package family.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;

/**
 * @description fragment基类
 */
public abstract class BaseVbFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once from the host context; getContext returns it rather than the raw context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; while true,
     * getContext returns the wrapper even after detach.
     */
    public boolean isHiltContext;

    /**
     * Volatile with componentLock gives double-checked creation of one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Limits inject to a single call across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned as for a detached fragment.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only on the first call and never rebuilt.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if reattached to a different activity than the wrapper was
        // built for; the first attach passes while the wrapper is null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        // The flag is set before inject so that a second attach skips it.
        if (!injected) {
            injected = true;
            BaseVbFragmentComponent component = (BaseVbFragmentComponent) generatedComponent();
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so inflated views see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, without the reattach check.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BaseVbFragmentComponent component = (BaseVbFragmentComponent) generatedComponent();
            component.inject();
        }
    }
}
