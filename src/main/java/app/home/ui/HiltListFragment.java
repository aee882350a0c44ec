/*
 * Supplies Hilt support to list fragments on BaseFragment. A single FragmentComponentManager is
 * built on demand, and its component backs the wrapped context, the wrapped inflater and default
 * ViewModel creation. Injection runs once, through ListInjector.injectListFragment, from whichever
 * onAttach overload reaches it first.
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

public abstract class HiltListFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * This is created in initializeComponentContext and then reused. It is never replaced, even
     * when the host context changes.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext still answers with the wrapper after super.getContext() has become
     * null.
     */
    public boolean contextFromParent;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Checking before and after taking componentLock keeps creation to one manager, while most
        // calls skip the lock.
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
        // Example: before attach, super.getContext() is null and the flag is false, so null comes
        // back. After attach, the wrapper comes back.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
        // Otherwise it throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag prevents a second injectListFragment call. A component that does not
        // implement ListInjector makes the cast throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ListInjector) generatedComponent()).injectListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated here see the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only after super.onAttach, because that is what makes
        // super.getContext() non-null.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ListInjector) generatedComponent()).injectListFragment();
        }
    }
}
