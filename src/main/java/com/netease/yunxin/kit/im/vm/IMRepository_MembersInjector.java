/*
 * Fills the mApi field of an existing IMRepository in one of two ways. injectMembers first fetches
 * a service from the provider. The static injectMApi, which IMRepository_Factory calls, takes a
 * service the caller already holds.
 */
package com.netease.yunxin.kit.im.vm;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class IMRepository_MembersInjector implements MembersInjector<IMRepository> {
  private final Provider<IMApiService> mApiProvider;

  public IMRepository_MembersInjector(Provider<IMApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<IMRepository> create(Provider<IMApiService> mApiProvider) {
    return new IMRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(IMRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(IMRepository instance, IMApiService mApi) {
    // The field is written directly from this class, so mApi must be visible within the package;
    // any earlier value is replaced.
    instance.mApi = mApi;
  }
}
