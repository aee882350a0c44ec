/*
 * Declares the one method through which the component injects the fields of a
 * ChatContactsFragment.
 */
package com.netease.yunxin.kit.im.fragment;

public interface ChatContactsFragment_GeneratedInjector {
  void injectChatContactsFragment(ChatContactsFragment chatContactsFragment);
}
