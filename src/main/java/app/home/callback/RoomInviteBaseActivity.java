/*
 * Abstract BaseListActivity subclass, generic over binding, ViewModel and adapter bean types, that
 * adds Hilt injection. Its constructor registers a RoomInviteContextListener, which injects
 * through generatedComponent. That method lazily creates one ActivityComponentManager and returns
 * that manager's component on every call.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseListActivity;
import com.daldevel.yangyang.bean.BaseAdapterBean;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class RoomInviteBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel, VA extends BaseAdapterBean>
        extends BaseListActivity<VB, VM, VA>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until generatedComponent first runs; volatile so the unlocked read sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * RoomInviteContextListener sets this before injecting, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public RoomInviteBaseActivity() {
        addOnContextAvailableListener(new RoomInviteContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so concurrent first calls share a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Default ViewModel creation goes through Hilt's activity factory, which wraps the superclass
     * factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
