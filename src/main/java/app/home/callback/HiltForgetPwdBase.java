/*
 * Abstract BaseActivity subclass that builds one Hilt ActivityComponentManager per instance on
 * first use. Its constructor registers ForgetPwdInjector, which runs the one-time setup through
 * generatedComponent once the context is available. The default ViewModel factory goes through
 * Hilt's activity factory, with the superclass factory passed in as the delegate.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui.base.BaseActivity;
import base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the forget-password screen.
 */
public abstract class HiltForgetPwdBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManager {

    public final Object lock = new Object();
    public volatile ActivityComponentManager component;
    /**
     * Read and set by ForgetPwdInjector before its setup call; once true, further context
     * notifications skip the setup.
     */
    public boolean injected = false;

    public HiltForgetPwdBase() {
        addOnContextAvailableListener(new ForgetPwdInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
