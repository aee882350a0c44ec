/*
 * Base fragment that plugs a Hilt component into BaseFragment. On attach it wraps the host
 * context, builds the fragment's component lazily and injects it once through FragmentInjector.
 * getContext, the layout inflater and the default ViewModel factory all return the component-aware
 * versions, so views and ViewModels created by subclasses get their dependencies from this
 * fragment's component. The wrapper is built on first use and kept for the fragment's lifetime.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once by initializeComponentContext and never replaced afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Set to true only when the getContext fix flag reports disabled. In that case getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextInitialized;

    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager, so
     * only one is ever created.
     */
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
    final public Context getContext() {
        // Returns null before attach, and also after detach unless contextInitialized is set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The check passes on the first attach, or when findActivity(wrapper) returns this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The same check in onAttach(Context) means injection happens once, whichever overload
        // runs first.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper means views inflated by this fragment see the component-aware
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

}
