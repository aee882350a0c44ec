package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.ui.base.BaseFragment;
import base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

public abstract class BaseInjectFragment<VB extends c1.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements ca.b_2 {

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean contextInitialized;

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built f_2, so
     * only one is ever created.
     */
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    final public Context getContext() {
        // Returns null while there is no base context and contextInitialized is false; otherwise
        // returns the lazily built wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    final public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return aa.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built only once; later calls keep the first base context even if super.getContext() changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextInitialized = y9.a_2.a(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
        // The check passes on the first attach, or when f_2.b(wrapper) returns this same activity.
        p5.b_2.g(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads run this block; the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a wrapper bound to this fragment rather than the bare base
        // context.
        return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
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
