/*
 * Abstract BaseActivity subclass that adds Hilt injection. A RoomManagerContextListener registered
 * in the constructor injects through generatedComponent, which lazily creates and then reuses one
 * ActivityComponentManager.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class RoomManagerBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Assigned on the first generatedComponent call; volatile so the lock-free check sees a
     * complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped by the context listener before injecting, so later context callbacks skip injection.
     */
    public boolean injected = false;

    public RoomManagerBaseActivity() {
        addOnContextAvailableListener(new RoomManagerContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check under the lock keeps racing callers from building two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the superclass factory so default ViewModels are created by Hilt's activity factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
