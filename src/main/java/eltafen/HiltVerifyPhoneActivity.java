/*
 * Abstract base bound to VerifyPhoneBinding whose constructor adds VerifyPhoneInjector as a
 * context-available listener. generatedComponent() lazily creates one Hilt
 * ActivityComponentManager and returns its component, and the default ViewModel factory is Hilt's
 * activity factory around super's.
 */
package eltafen;

import androidx.viewbinding.ViewBinding;
import com.daldevel.me.databinding.VerifyPhoneBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class HiltVerifyPhoneActivity extends BaseActivity<VerifyPhoneBinding, BaseViewModel>
    implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltVerifyPhoneActivity() {
        super();
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new VerifyPhoneInjector(this));
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The locked re-check under componentLock keeps one manager; the unlocked volatile read
        // skips the lock afterwards.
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
