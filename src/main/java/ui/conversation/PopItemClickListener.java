/*
 * Forwards a click on a conversation popup item to FunPopItemFactory.a, together with the stored
 * context, type, title and position and the clicked view.
 */
package ui.conversation;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.fun.FunPopItemFactory;

public final class PopItemClickListener implements View.OnClickListener {
    public final Context context;
    public final int position;

    public final int type;
    public final String title;

    public PopItemClickListener(Context context, int type, int position, String title) {
        this.context = context;
        this.type = type;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The argument order here differs from the constructor's, which takes position before
        // title.
        FunPopItemFactory.a(this.context, this.type, this.title, this.position, view);
    }
}
