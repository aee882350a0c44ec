/*
 * Builds ChatVM instances: each get() asks the repository provider for an IMRepository and hands
 * it to the ChatVM constructor through newInstance. Whether the repository is shared depends on
 * that provider.
 */
package com.netease.yunxin.kit.im.vm;

import dagger.internal.Provider;

public final class ChatVM_Factory implements Provider<ChatVM> {
  private final Provider<IMRepository> mRepositoryProvider;

  public ChatVM_Factory(Provider<IMRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ChatVM get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static ChatVM_Factory create(Provider<IMRepository> mRepositoryProvider) {
    return new ChatVM_Factory(mRepositoryProvider);
  }

  public static ChatVM newInstance(IMRepository mRepository) {
    return new ChatVM(mRepository);
  }
}
