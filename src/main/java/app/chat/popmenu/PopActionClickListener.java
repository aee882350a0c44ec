/*
 * Menu-action click listener that forwards each click, with its view and message, to one of four
 * static ChatPopActionFactory entry points, chosen by an integer fixed at construction. The stored
 * factory instance is passed as the first argument, so one class can serve several menu entries
 * that differ only in their type value.
 */
package app.chat.popmenu;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction;

public final class PopActionClickListener implements ChatPopMenuAction.OnClickListener {
    public final int type;
    public final ChatPopActionFactory factory;

    public PopActionClickListener(ChatPopActionFactory chatPopActionFactory, int i) {
        this.type = i;
        this.factory = chatPopActionFactory;
    }

    @Override // com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction.OnClickListener
    public final void onClick(View view, ChatMessageBean chatMessageBean) {
        int i = this.type;
        // Types 0, 1 and 2 each have their own entry; any other value, including negatives, takes
        // the default branch, so type 7 behaves exactly like type 3.
        switch (i) {
            case 0:
                ChatPopActionFactory.c(this.factory, view, chatMessageBean);
                return;
            case 1:
                ChatPopActionFactory.g(this.factory, view, chatMessageBean);
                return;
            case 2:
                ChatPopActionFactory.h(this.factory, view, chatMessageBean);
                return;
            default:
                ChatPopActionFactory.a(this.factory, view, chatMessageBean);
                return;
        }
    }
}
