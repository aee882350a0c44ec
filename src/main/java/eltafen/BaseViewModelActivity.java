/*
 * Base activity whose binding type is fixed to WalletBinding and whose view model is
 * BaseViewModel. It builds its activity component lazily and wraps the default view-model factory.
 * Its constructor registers a WalletInjectorListener, which uses the injected flag and
 * generatedComponent().
 */
package eltafen;

import androidx.viewbinding.ViewBinding;
import com.daldevel.me.databinding.WalletBinding;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import base.BaseViewModel;

public abstract class BaseViewModelActivity extends BaseActivity<WalletBinding, BaseViewModel> implements GeneratedComponentManager {
    public volatile ActivityComponentManager hiltComponentManager;
    /**
     * Lock object used only around the creation of the manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The same manager serves every call, and it builds the component on first use and then
        // returns that instance.
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-injected view models fall back to the inherited factory supplied here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseViewModelActivity() {
        addOnContextAvailableListener(new WalletInjectorListener(this));
    }
}
