/* Stand-in for the NetEase conversation UI kit's conversation list (the kit is not served): one row
 * per conversation of the local message store, newest first, with its last message; an empty text
 * when there is none. */
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class FunConversationFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        list.removeAllViews();
        List<IMMessage> recent = NIMClient.getService(MsgService.class).queryRecentContacts();
        if (recent.isEmpty()) {
            TextView empty = new TextView(list.getContext());
            empty.setText("暂无会话");
            list.addView(empty);
        }
        for (IMMessage message : recent) {
            TextView row = new TextView(list.getContext());
            row.setText(message.getSessionId() + "  "
                    + (message.isPicture() ? "[图片]" : message.getContent()));
            list.addView(row);
        }
    }
}
