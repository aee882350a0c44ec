/*
 * Routes a changed value to one of two static handlers, chosen by the index fixed at construction.
 * Index 0 passes a FetchResult to FunChatSettingActivity, and any other index passes an
 * IMTeamMsgAckInfo to ChatReaderBaseFragment.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

// Forwards a changed value to the owner's handler, chosen by index.
public final class FunChatObserver implements Observer {
    public final int which;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        int i = this.which;
        Object obj = this.target;
        // Every index other than 0 takes the fragment branch. The target and value must then be a
        // ChatReaderBaseFragment and an IMTeamMsgAckInfo, or the casts throw ClassCastException.
        switch (i) {
            case 0:
                FunChatSettingActivity.onFetchResultChanged((FunChatSettingActivity) obj, (FetchResult) t);
                return;
            default:
                ChatReaderBaseFragment.onTeamMsgAckInfoChanged((ChatReaderBaseFragment) obj, (IMTeamMsgAckInfo) t);
                return;
        }
    }

    public FunChatObserver(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }
}
