/*
 * Abstract BaseListActivity subclass, generic over binding, ViewModel and adapter bean types, that
 * adds Hilt injection. The constructor registers a KpkHistoryContextListener that injects through
 * generatedComponent. That method lazily creates and then reuses one ActivityComponentManager.
 */
package app.home.callback;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseListActivity;
import com.daldevel.yangyang.bean.BaseAdapterBean;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class KpkHistoryBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel, VA extends BaseAdapterBean>
        extends BaseListActivity<VB, VM, VA>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call; volatile so the lock-free read sees a
     * completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by KpkHistoryContextListener just before injecting, so injection happens at most once
     * per instance.
     */
    public boolean injected = false;

    public KpkHistoryBaseActivity() {
        addOnContextAvailableListener(new KpkHistoryContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that concurrent first calls build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Routes default ViewModel creation through Hilt's activity factory, with the superclass
     * factory as the fallback delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
