package app.dynamic2;

import androidx.lifecycle.k0_2;

import app.ui.base.BaseActivity;
import base.BaseViewModel;

/**
 * @description 用户动态页面基类
 */
public abstract class DynamicBaseActivity<VB extends c1.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements ca.b_2 {

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public DynamicBaseActivity() {
    this.addOnContextAvailableListener(new DynamicActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final k0_2.b_2 getDefaultViewModelProviderFactory() {
    return aa.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
