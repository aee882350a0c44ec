/*
 * Base activity that wires Hilt injection: the constructor registers a context listener that
 * injects once, generatedComponent lazily builds a single ActivityComponentManager, and view
 * models come from Hilt's activity factory layered over the default factory.
 */
package app.dynamic2;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui.base.BaseActivity;
import base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * @description 用户动态页面基类
 */
public abstract class DynamicBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

  /**
   * Volatile together with componentLock gives double-checked creation, so concurrent first
   * callers end up sharing one manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the context listener before it injects, so injection happens at most once per instance.
   */
  public boolean injected = false;

  public DynamicBaseActivity() {
    this.addOnContextAvailableListener(new DynamicActivityContextListener(this));
  }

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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
