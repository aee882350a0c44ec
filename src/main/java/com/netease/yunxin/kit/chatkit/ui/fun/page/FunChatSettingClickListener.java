/*
 * Lets one listener class stand for two click handlers on FunChatSettingActivity. Index 0 calls
 * the first setting handler, and any other index calls the second, each with the clicked view.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.view.View;

// Dispatches a click to one of the activity's handlers, chosen by index.
public final class FunChatSettingClickListener implements View.OnClickListener {
    public final int which;
    public final FunChatSettingActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.which;
        FunChatSettingActivity funChatSettingActivity = this.activity;
        switch (i) {
            case 0:
                FunChatSettingActivity.onFirstSettingClick(funChatSettingActivity, view);
                return;
            default:
                FunChatSettingActivity.onSecondSettingClick(funChatSettingActivity, view);
                return;
        }
    }

    /**
     * The activity comes first and the index second, the reverse of FunChatObserver's constructor.
     */
    public FunChatSettingClickListener(FunChatSettingActivity funChatSettingActivity, int i) {
        this.which = i;
        this.activity = funChatSettingActivity;
    }
}
