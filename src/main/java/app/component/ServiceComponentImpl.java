/*
 * View-model component builder created by ActivityComponentImpl. Hilt's factory passes it
 * per-view-model inputs and then calls build.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * ActivityComponentImpl creates a new one on every getHiltInternalFactoryFactory call.
 */
public final class ServiceComponentImpl implements ViewModelComponentBuilder {
  public final NetworkComponent appModule;

  public final SingletonComponentImpl singletonImpl;

  public ServiceComponentImpl(NetworkComponent networkComponent, SingletonComponentImpl singleton) {
      this.appModule = networkComponent;
    this.singletonImpl = singleton;
  }

  @Override
  public ServiceComponentImpl savedStateHandle(SavedStateHandle handle) {
    // The SavedStateHandle is discarded, so components built here never receive it.
    return this;
  }

  @Override
  public ServiceComponentImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // The lifecycle is likewise discarded.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each build makes a new ViewModelFactoriesComponent from the two shared components only.
    return new ViewModelFactoriesComponent(appModule, singletonImpl);
  }
}
