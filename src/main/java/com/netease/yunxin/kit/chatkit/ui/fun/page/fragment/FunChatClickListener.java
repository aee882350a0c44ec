/*
 * Forwards a view click to the chat-click handler of either a P2P or a team chat fragment, chosen
 * by the kind code fixed at construction.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

public final class FunChatClickListener implements View.OnClickListener {
    public final FunChatFragment fragment;
    public final int kind;

    public FunChatClickListener(FunChatFragment funChatFragment, int i) {
        this.kind = i;
        this.fragment = funChatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FunChatFragment funChatFragment = this.fragment;
        // Only kind 0 reaches the P2P handler, and any other value goes to the team handler. Each
        // cast throws ClassCastException if the fragment is not that subclass.
        switch (i) {
            case 0:
                FunChatP2PFragment.onChatClick((FunChatP2PFragment) funChatFragment, view);
                return;
            default:
                FunChatTeamFragment.onChatClick((FunChatTeamFragment) funChatFragment, view);
                return;
        }
    }
}
