/*
 * Abstract AppCompatActivity subclass, with no binding or view model type parameters, that builds
 * one Hilt ActivityComponentManager per instance on first use. Its constructor registers
 * UserInfoInjector, which runs the one-time setup through generatedComponent once the context is
 * available. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.home.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the user-info screen.
 */
public abstract class HiltUserInfoBase extends AppCompatActivity
        implements GeneratedComponentManager {

    public final Object lock = new Object();
    public volatile ActivityComponentManager component;
    /**
     * Read and set by UserInfoInjector before its setup call; once true, further context
     * notifications skip the setup.
     */
    public boolean injected = false;

    public HiltUserInfoBase() {
        addOnContextAvailableListener(new UserInfoInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check keeps threads from each creating one.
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
