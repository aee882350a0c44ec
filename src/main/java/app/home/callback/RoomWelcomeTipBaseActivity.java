/*
 * Abstract BaseActivity subclass that adds Hilt injection. Its constructor registers a
 * RoomWelcomeTipContextListener, which injects through generatedComponent. That method lazily
 * creates a single ActivityComponentManager and returns that manager's component on every call.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class RoomWelcomeTipBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until generatedComponent first runs; volatile so the lock-free read observes a
     * completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * RoomWelcomeTipContextListener sets this before injecting, so injection happens at most once
     * per instance.
     */
    public boolean injected = false;

    public RoomWelcomeTipBaseActivity() {
        addOnContextAvailableListener(new RoomWelcomeTipContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock prevents concurrent first calls from creating
                // two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Default ViewModel creation is routed through Hilt's activity factory, which wraps the
     * superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
