/*
 * Declares the one method through which the component injects the fields of a
 * ChatMediatorFragment.
 */
package com.netease.yunxin.kit.im.fragment;

public interface ChatMediatorFragment_GeneratedInjector {
  void injectChatMediatorFragment(ChatMediatorFragment chatMediatorFragment);
}
