/*
 * Abstract BaseActivity subclass that adds Hilt injection. A KpkSearchContextListener registered
 * in the constructor injects through generatedComponent, which lazily creates the
 * ActivityComponentManager that it delegates to.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class KpkSearchBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Lazily set in generatedComponent; volatile so the check outside the lock sees a complete
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true by the context listener before injecting, which skips later context
     * callbacks.
     */
    public boolean injected = false;

    public KpkSearchBaseActivity() {
        addOnContextAvailableListener(new KpkSearchContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The double check under the lock means only one manager is ever created.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the superclass factory so default ViewModels go through Hilt's activity factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
