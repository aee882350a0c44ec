package eltafen;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import base.BaseViewModel;

/**
 * Concrete subclasses must be FamilyManagerActivity, or the cast in FamilyManagerInjector fails.
 */
public abstract class HiltFamilyManagerActivity<VB extends c1.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements ca.b_2 {

    /**
     * Volatile together with the lock, the double check builds at most one manager per activity.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFamilyManagerActivity() {
        super();
        // The listener is registered in the constructor so it is in place before onCreate
        // dispatches.
        addOnContextAvailableListener(new FamilyManagerInjector(this));
    }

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
        return aa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
