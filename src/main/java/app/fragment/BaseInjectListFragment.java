/*
 * Applies the same Hilt wiring as BaseInjectFragment to BaseListFragment with its adapter bean
 * type. Attach wraps the host context, the component is built lazily, and injection runs once,
 * here through ActivityInjector.injectListFragment. getContext, the inflater and the default
 * ViewModel factory return component-aware versions, so subclasses' views and ViewModels draw
 * dependencies from this fragment's component.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseListFragment;
import base.BaseViewModel;

import com.daldevel.yangyang.bean.BaseAdapterBean;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectListFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel, VA extends BaseAdapterBean> extends BaseListFragment<VB, VM, VA> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the lazy creation in generatedComponent; it is held only while the manager field
     * is still null.
     */
    public final Object componentLock = new Object();

    /**
     * Set once by initializeComponentContext and reused by getContext and by the attach-time
     * activity check.
     */
    public ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is created. When true, getContext returns
     * the wrapper even with no host context.
     */
    public boolean contextInitialized;

    /**
     * Shared by both onAttach overloads, so injectListFragment runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Double-checked locking on a volatile field: the manager is created at most once, even with
     * concurrent callers.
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
        // Before the first attach both conditions hold and null is returned, as a plain fragment
        // would return.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so ViewModels obtained through the default provider can be
        // Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Both values come from the host context at this moment; later calls leave them
            // untouched.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when findActivity(wrapper) returns the activity now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectListFragment();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectListFragment();
        }
    }

}
