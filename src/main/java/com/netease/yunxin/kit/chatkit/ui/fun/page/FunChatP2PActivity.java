package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.os.Bundle;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One-to-one chat page (XKit route imkit://chat/p2pChat.fun.page): shows the conversation with
 * the user passed as "chat_account" in a FunChatP2PFragment.
 */
@AndroidEntryPoint
public class FunChatP2PActivity extends Hilt_FunChatP2PActivity {

    @Override
    protected void initChat() {
        Bundle args = new Bundle();
        args.putSerializable(FunChatFragment.CHAT_ACCOUNT,
                getIntent().getSerializableExtra(FunChatFragment.CHAT_ACCOUNT));
        FunChatP2PFragment fragment = new FunChatP2PFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).commit();
    }
}
