package app.component;

import app.di.factory.ViewModelFactoryMap;

/**
 * ActivityComponentImpl creates a new one on every getComponent call.
 */
public final class ServiceComponentImpl implements ViewModelFactoryMap {
  public final NetworkComponent appModule;

  public final SingletonComponentImpl singletonImpl;

  public ServiceComponentImpl(NetworkComponent networkComponent, SingletonComponentImpl singleton) {
      this.appModule = networkComponent;
    this.singletonImpl = singleton;
  }
}
