/*
 * Abstract base for the exchange-gold activity, bound to ExchangeGoldBinding, that builds its Hilt
 * ActivityComponentManager lazily and registers ExchangeGoldInjector so setup runs once the
 * activity has a context. It also sends default ViewModel creation through Hilt's activity
 * factory.
 */
package eltafen;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class HiltExchangeGoldActivity extends BaseActivity<com.daldevel.me.databinding.ExchangeGoldBinding, BaseViewModel>
    implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltExchangeGoldActivity() {
        super();
        addOnContextAvailableListener(new ExchangeGoldInjector(this));
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the re-check inside componentLock mean
        // one manager is built even when two threads race, and calls after that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
