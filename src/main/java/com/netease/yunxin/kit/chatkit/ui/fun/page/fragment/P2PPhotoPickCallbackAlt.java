/*
 * Adapts a ResultCallback to the P2P chat fragment, handing each result to
 * FunChatP2PFragment$pickPhoto$3.handleResult with the fragment first and the string ahead of the
 * int.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import callback.ResultCallback;

public final class P2PPhotoPickCallbackAlt implements ResultCallback {
    public final FunChatP2PFragment fragment;

    public P2PPhotoPickCallbackAlt(FunChatP2PFragment funChatP2PFragment) {
        this.fragment = funChatP2PFragment;
    }

    @Override
    public final void onResult(int i, String str) {
        FunChatP2PFragment$pickPhoto$3.handleResult(this.fragment, str, i);
    }
}
