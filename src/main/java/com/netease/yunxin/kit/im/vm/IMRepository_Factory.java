/*
 * Makes an IMRepository with its no-argument constructor and then sets its mApi field from the
 * provider. Each get() yields a new repository and a new provider lookup.
 */
package com.netease.yunxin.kit.im.vm;

import dagger.internal.Provider;

public final class IMRepository_Factory implements Provider<IMRepository> {
  private final Provider<IMApiService> mApiProvider;

  public IMRepository_Factory(Provider<IMApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public IMRepository get() {
    IMRepository instance = newInstance();
    // The field is set after construction, so IMRepository's constructor cannot rely on mApi being
    // present.
    IMRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static IMRepository_Factory create(Provider<IMApiService> mApiProvider) {
    return new IMRepository_Factory(mApiProvider);
  }

  public static IMRepository newInstance() {
    return new IMRepository();
  }
}
