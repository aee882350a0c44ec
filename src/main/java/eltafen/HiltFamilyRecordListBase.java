/*
 * Abstract list-activity base with FamilyIntiveInfoBean items that registers
 * FamilyInviteRecordInjector in its constructor. It creates its Hilt ActivityComponentManager on
 * first use through double-checked locking and hands default ViewModel creation to Hilt's activity
 * factory.
 */
package eltafen;

import androidx.viewbinding.ViewBinding;
import com.daldevel.me.bean.FamilyIntiveInfoBean;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

public abstract class HiltFamilyRecordListBase extends BaseListActivity<ViewBinding, BaseViewModel, FamilyIntiveInfoBean> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFamilyRecordListBase() {
        super();
        addOnContextAvailableListener(new FamilyInviteRecordInjector(this));
    }

    /**
     * Starts false; FamilyInviteRecordInjector sets it true before its component call, which makes
     * that call happen at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory delegates to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
