/*
 * Routes LiveData updates to static handlers on the chat fragments. The type fixed at construction
 * picks the handler and how the fragment and value are cast: type 0 sends a Team and type 1 a
 * FetchResult to the team fragment, and any other type sends an IMMessageReceiptInfo to the P2P
 * fragment.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.lifecycle.Observer;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.IMMessageReceiptInfo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

// Observer shared by the team and P2P chat fragments; the type selects the target fragment and handler.
public final class FunChatObserver implements Observer {
    public final int type;
    public final FunChatFragment fragment;

    public FunChatObserver(FunChatFragment funChatFragment, int i) {
        this.type = i;
        this.fragment = funChatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        FunChatFragment funChatFragment = this.fragment;
        // A type that does not match the fragment's class only fails, with ClassCastException,
        // when the first value arrives.
        switch (i) {
            case 0:
                FunChatTeamFragment.onTeamChanged((FunChatTeamFragment) funChatFragment, (Team) obj);
                return;
            case 1:
                FunChatTeamFragment.onTeamFetchResultChanged((FunChatTeamFragment) funChatFragment, (FetchResult) obj);
                return;
            default:
                FunChatP2PFragment.onReceiptInfoChanged((FunChatP2PFragment) funChatFragment, (IMMessageReceiptInfo) obj);
                return;
        }
    }
}
