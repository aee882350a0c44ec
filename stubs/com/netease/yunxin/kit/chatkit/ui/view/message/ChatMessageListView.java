/* Stand-in for the NetEase chat UI kit's message list (the kit is not served): the list view that
 * the app's code scrolls. */
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChatMessageListView extends RecyclerView {
    public ChatMessageListView(Context context) {
        super(context);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
