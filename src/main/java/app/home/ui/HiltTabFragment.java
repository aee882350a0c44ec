/*
 * Wires tab fragments on BaseFragment into Hilt. A FragmentComponentManager is created on demand,
 * and its component wraps the host context and the layout inflater and backs default ViewModel
 * creation. On first attach the component is cast to OnUpdateListener and onUpdate is called. Both
 * onAttach overloads share the wrapper and the injected flag.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import base.BaseViewModel;

public abstract class HiltTabFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * This is null until the first generatedComponent call, then fixed for the fragment's
     * lifetime.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the cached wrapper after super.getContext() becomes
     * null.
     */
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check is a fast path. The locked re-check ensures only one manager is ever
        // built.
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
        // Before attach, there is no host context and the flag is false, so null is returned.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from the default provider are created by the Hilt component, and the
        // superclass factory serves as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper names a different activity from
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // 只注入一次
        if (!injected) {
            injected = true;
            ((OnUpdateListener) generatedComponent()).onUpdate();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views resolve against the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The onUpdate cast throws ClassCastException if the component does not implement
        // OnUpdateListener, and injected stops a second call.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OnUpdateListener) generatedComponent()).onUpdate();
        }
    }
}
