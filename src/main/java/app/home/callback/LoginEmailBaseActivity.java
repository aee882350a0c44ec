/*
 * Abstract BaseActivity subclass that adds Hilt injection. Its constructor registers a
 * LoginEmailContextListener, which injects through generatedComponent. generatedComponent lazily
 * creates one ActivityComponentManager under double-checked locking and returns that manager's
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

public abstract class LoginEmailBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call; volatile so the unlocked null check observes a
     * completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LoginEmailContextListener sets this to true before injecting, which keeps injection to at
     * most once per instance.
     */
    public boolean injected = false;

    public LoginEmailBaseActivity() {
        addOnContextAvailableListener(new LoginEmailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeated check inside the lock prevents two concurrent first calls from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * ViewModels requested without an explicit factory go through Hilt's activity factory, backed
     * by the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
