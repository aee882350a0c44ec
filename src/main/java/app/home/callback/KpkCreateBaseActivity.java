/*
 * Abstract BaseActivity subclass that adds Hilt injection. Its constructor registers a
 * KpkCreateContextListener, which injects through generatedComponent once a context exists.
 * generatedComponent lazily creates the ActivityComponentManager that it delegates to.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class KpkCreateBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first generatedComponent call; volatile so the unlocked null check sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener before it injects, so later context callbacks skip injection.
     */
    public boolean injected = false;

    public KpkCreateBaseActivity() {
        addOnContextAvailableListener(new KpkCreateContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops racing callers from creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the superclass factory so default ViewModels are created through Hilt's activity
     * factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
