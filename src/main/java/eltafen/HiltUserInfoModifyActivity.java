/*
 * Abstract activity base, generic over its view binding, for UserInfoModifyActivity: the
 * constructor registers UserInfoModifyInjector, generatedComponent() builds one Hilt
 * ActivityComponentManager on demand, and default ViewModels come from Hilt's activity factory.
 */
package eltafen;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class HiltUserInfoModifyActivity<VB extends ViewBinding> extends BaseActivity<VB, BaseViewModel>
    implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltUserInfoModifyActivity() {
        super();
        addOnContextAvailableListener(new UserInfoModifyInjector(this));
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: volatile plus the locked re-check mean the manager is created once, even
        // if two threads get here together.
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
        // The superclass default factory becomes the delegate of Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
