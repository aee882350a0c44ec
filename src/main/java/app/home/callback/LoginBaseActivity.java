/*
 * Abstract BaseActivity subclass that adds Hilt injection. The constructor registers a
 * LoginContextListener, which injects through generatedComponent once a context exists.
 * generatedComponent lazily creates one ActivityComponentManager and returns that manager's
 * component on every call.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import base.BaseViewModel;

public abstract class LoginBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Null until the first generatedComponent call; volatile so a thread reading it without the
     * lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LoginContextListener sets this before injecting, so injection runs at most once per activity
     * instance.
     */
    public boolean injected = false;

    public LoginBaseActivity() {
        addOnContextAvailableListener(new LoginContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again while holding the lock so two racing first calls create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Default ViewModels are created through Hilt's activity factory, which delegates to the
     * superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
