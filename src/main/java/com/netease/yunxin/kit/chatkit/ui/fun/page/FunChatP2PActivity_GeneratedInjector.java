package com.netease.yunxin.kit.chatkit.ui.fun.page;

/**
 * One call fills in the injected members of a FunChatP2PActivity.
 */
public interface FunChatP2PActivity_GeneratedInjector {
    void injectFunChatP2PActivity(FunChatP2PActivity funChatP2PActivity);
}
