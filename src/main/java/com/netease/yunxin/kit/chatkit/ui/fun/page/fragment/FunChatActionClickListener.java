/*
 * Forwards a view click to the chat-action handler of either a P2P or a team chat fragment, chosen
 * by the kind code fixed at construction.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

public final class FunChatActionClickListener implements View.OnClickListener {
    public final FunChatFragment fragment;
    public final int kind;

    public FunChatActionClickListener(FunChatFragment funChatFragment, int i) {
        this.kind = i;
        this.fragment = funChatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FunChatFragment funChatFragment = this.fragment;
        // Kind 0 goes to the P2P handler, and every other value, negatives included, goes to the
        // team handler. The cast throws ClassCastException if the stored fragment is not that
        // subclass.
        switch (i) {
            case 0:
                FunChatP2PFragment.onChatActionClick((FunChatP2PFragment) funChatFragment, view);
                return;
            default:
                FunChatTeamFragment.onChatActionClick((FunChatTeamFragment) funChatFragment, view);
                return;
        }
    }
}
