/*
 * Builds MessageVM instances: each get() asks the repository provider for an IMRepository and
 * passes it to the MessageVM constructor through newInstance. Sharing of the repository is up to
 * that provider.
 */
package com.netease.yunxin.kit.im.vm;

import dagger.internal.Provider;

public final class MessageVM_Factory implements Provider<MessageVM> {
  private final Provider<IMRepository> mRepositoryProvider;

  public MessageVM_Factory(Provider<IMRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageVM get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static MessageVM_Factory create(Provider<IMRepository> mRepositoryProvider) {
    return new MessageVM_Factory(mRepositoryProvider);
  }

  public static MessageVM newInstance(IMRepository mRepository) {
    return new MessageVM(mRepository);
  }
}
