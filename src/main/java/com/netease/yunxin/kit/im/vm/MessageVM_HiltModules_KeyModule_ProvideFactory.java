/*
 * Supplies the MessageVM map key by delegating to KeyModule.provide and throwing
 * NullPointerException on a null result. create returns the single shared instance from
 * InstanceHolder.
 */
package com.netease.yunxin.kit.im.vm;

import dagger.internal.Provider;

public final class MessageVM_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MessageVM_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  /**
   * The JVM initializes this holder lazily and thread-safely on the first create call, which is
   * when the single instance is built.
   */
  public static final class InstanceHolder {
    private static final MessageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
