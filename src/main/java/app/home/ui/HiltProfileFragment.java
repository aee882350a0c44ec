package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.ViewModelFactories;
import app.ui.base.BaseFragment;
import common.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import support.ContextFlags;
import base.BaseViewModel;

/**
 * Base fragment that injects itself through ProfileInjector on its first attach. It hands out
 * Hilt-wrapped contexts and inflaters.
 */
public abstract class HiltProfileFragment<VB extends c1.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements ca.b_2 {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile lets the unlocked null check see a complete manager,
        // and only one is created.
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
        // This returns null before attach unless contextFromParent was recorded. Otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextFromParent = ContextFlags.isSet(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching to a different activity than the existing wrapper's fails this check.
        CoroutineLauncher.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileInjector) generatedComponent()).injectProfileFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) may already have injected via onAttach(Activity). The flag keeps
        // it to one call.
        if (!injected) {
            injected = true;
            ((ProfileInjector) generatedComponent()).injectProfileFragment();
        }
    }
}
