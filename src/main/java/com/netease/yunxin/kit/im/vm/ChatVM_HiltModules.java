/*
 * Holds the two pieces that register ChatVM in Hilt's ViewModel map: KeyModule gives its class
 * name as the key, and BindsModule binds ChatVM as a ViewModel.
 */
package com.netease.yunxin.kit.im.vm;

import androidx.lifecycle.ViewModel;

public final class ChatVM_HiltModules {
  private ChatVM_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return ChatVM.class.getName();
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatVM vm);
  }
}
