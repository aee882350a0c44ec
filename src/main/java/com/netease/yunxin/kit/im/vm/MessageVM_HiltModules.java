/*
 * Holds the two pieces that register MessageVM in Hilt's ViewModel map. KeyModule gives the class
 * name used as the map key, and BindsModule binds MessageVM as a ViewModel.
 */
package com.netease.yunxin.kit.im.vm;

import androidx.lifecycle.ViewModel;

public final class MessageVM_HiltModules {
  private MessageVM_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return MessageVM.class.getName();
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessageVM vm);
  }
}
