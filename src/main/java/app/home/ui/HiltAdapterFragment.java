/*
 * Gives list fragments Hilt support. One FragmentComponentManager is created on demand, and its
 * component wraps the host context and the layout inflater and serves default ViewModel creation.
 * The component injects the fragment once through OnActionListener.onAction. Both onAttach
 * overloads share the cached wrapper and the injected flag, and each builds the wrapper only after
 * super.onAttach has set the host context.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.BaseListFragment;
import com.daldevel.yangyang.bean.BaseAdapterBean;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import base.BaseViewModel;

public abstract class HiltAdapterFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel, VA extends BaseAdapterBean> extends BaseListFragment<VB, VM, VA> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field makes a manager built on another thread visible here, and the lock
        // keeps it to one manager per fragment.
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
        // A detached fragment gets null when contextFromParent is false. When it is true, the
        // wrapper cached at attach is still returned.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-backed ViewModels come from the component, and the superclass factory is passed in
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // 注意：这里会发现getContext 可能为空
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper from an earlier attach points to a different activity, this throws
        // IllegalStateException. On the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // 只注入一次
        if (!injected) {
            injected = true;
            ((OnActionListener) generatedComponent()).onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // injected is never reset, so injection runs at most once per instance. The cast throws
        // ClassCastException if the component does not implement OnActionListener.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OnActionListener) generatedComponent()).onAction();
        }
    }
}
