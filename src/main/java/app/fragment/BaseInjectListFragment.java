package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.ui.base.BaseListFragment;
import base.BaseViewModel;

import com.daldevel.yangyang.bean.BaseAdapterBean;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

public abstract class BaseInjectListFragment<VB extends c1.a_2, VM extends BaseViewModel, VA extends BaseAdapterBean> extends BaseListFragment<VB, VM, VA> implements ca.b_2 {

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean contextInitialized;

    public boolean injected = false;

    /**
     * Double-checked locking on a volatile field: f_2 is created at most once, even with
     * concurrent callers.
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
        // Null only while no base context exists and contextInitialized is false; after that the
        // cached wrapper is returned.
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
     * The first call wins; the wrapper keeps the base context it was built with.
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
        ContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when f_2.b(wrapper) returns the activity now
        // attaching.
        p5.b_2.g(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads reach this; the injected flag keeps injectListFragment to one
        // call per instance.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectListFragment();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper bound to this fragment, not the plain base context.
        return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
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
