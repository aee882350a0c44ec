/*
 * Supplies an IMApiService to the dependency graph: each get() pulls a Retrofit instance from its
 * provider and passes it to the module's provideIMApiService, then rejects a null result. The
 * static create and provideIMApiService methods let callers build the factory, or get a service,
 * without going through get().
 */
package com.netease.yunxin.kit.im.di;

import com.netease.yunxin.kit.im.vm.IMApiService;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class DIIMNetServiceModule_ProvideIMApiServiceFactory implements Provider<IMApiService> {
  private final DIIMNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIIMNetServiceModule_ProvideIMApiServiceFactory(DIIMNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMApiService get() {
    return provideIMApiService(module, retrofitProvider.get());
  }

  public static DIIMNetServiceModule_ProvideIMApiServiceFactory create(DIIMNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DIIMNetServiceModule_ProvideIMApiServiceFactory(module, retrofitProvider);
  }

  public static IMApiService provideIMApiService(DIIMNetServiceModule instance, Retrofit retrofit) {
    IMApiService service = instance.provideIMApiService(retrofit);
    // A null from the module fails here with NullPointerException, so consumers never receive a
    // null service.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }
}
