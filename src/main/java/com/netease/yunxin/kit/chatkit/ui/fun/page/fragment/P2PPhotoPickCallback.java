package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import picker.OnPhotoSelectedListener;

public final class P2PPhotoPickCallback implements OnPhotoSelectedListener {
    public final FunChatP2PFragment fragment;

    public P2PPhotoPickCallback(FunChatP2PFragment funChatP2PFragment) {
        this.fragment = funChatP2PFragment;
    }

    @Override
    public final void onPhotoSelected(int i, String str) {
        // The handler takes the string before the int code, the reverse of onPhotoSelected.
        this.fragment.handleResult(str, i);
    }
}
