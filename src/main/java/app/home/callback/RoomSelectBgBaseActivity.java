/*
 * Abstract BaseActivity subclass that adds Hilt injection. The constructor registers a
 * RoomSelectBgContextListener that injects through generatedComponent. generatedComponent lazily
 * creates one ActivityComponentManager under double-checked locking and returns that manager's
 * component on every call.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class RoomSelectBgBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first generatedComponent call; volatile so the read outside the lock sees a
     * complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * RoomSelectBgContextListener sets this before injecting, limiting injection to once per
     * instance.
     */
    public boolean injected = false;

    public RoomSelectBgBaseActivity() {
        addOnContextAvailableListener(new RoomSelectBgContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeated check inside the lock ensures only one manager is created.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * ViewModels created by default go through Hilt's activity factory, which delegates to the
     * superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
