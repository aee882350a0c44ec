/*
 * Declares the method an injector uses to fill a FunChatP2PFragment's dependencies.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

public interface FunChatP2PFragment_GeneratedInjector {
    void injectFunChatP2PFragment(FunChatP2PFragment funChatP2PFragment);
}
