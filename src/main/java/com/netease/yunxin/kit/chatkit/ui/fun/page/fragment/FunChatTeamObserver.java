/*
 * Feeds LiveData values into FunChatTeamFragment according to the type fixed at construction. Type
 * 0 passes a FetchResult to onFetchResultChanged, and every other type passes a ResultInfo to
 * onResultInfoChanged.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

// Observer for FunChatTeamFragment data; the type selects which handler receives the value.
public final class FunChatTeamObserver implements Observer {
    public final int type;
    public final FunChatTeamFragment fragment;

    public FunChatTeamObserver(FunChatTeamFragment funChatTeamFragment, int i) {
        this.type = i;
        this.fragment = funChatTeamFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        FunChatTeamFragment funChatTeamFragment = this.fragment;
        // The value is cast before the handler runs, so observing data of the other kind throws
        // ClassCastException on the first change.
        switch (i) {
            case 0:
                FunChatTeamFragment.onFetchResultChanged(funChatTeamFragment, (FetchResult) obj);
                return;
            default:
                FunChatTeamFragment.onResultInfoChanged(funChatTeamFragment, (ResultInfo) obj);
                return;
        }
    }
}
