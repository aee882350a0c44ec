/*
 * Lets one listener class serve three switch click handlers on FunChatSettingActivity. Index 0 and
 * index 1 pick the first and second handlers, and every other value picks the third, each
 * receiving the clicked view.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.view.View;

// Dispatches a click to one of the activity's handlers, chosen by index.
public final class FunChatSettingSwitchClickListener implements View.OnClickListener {
    public final int which;
    public final FunChatSettingActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.which;
        FunChatSettingActivity funChatSettingActivity = this.activity;
        switch (i) {
            case 0:
                FunChatSettingActivity.onFirstSwitchClick(funChatSettingActivity, view);
                return;
            case 1:
                FunChatSettingActivity.onSecondSwitchClick(funChatSettingActivity, view);
                return;
            // Index 2 lands here, and so does any out-of-range value such as -1 or 5, so a wrong
            // index still runs the third handler.
            default:
                FunChatSettingActivity.onThirdSwitchClick(funChatSettingActivity, view);
                return;
        }
    }

    public FunChatSettingSwitchClickListener(FunChatSettingActivity funChatSettingActivity, int i) {
        this.which = i;
        this.activity = funChatSettingActivity;
    }
}
