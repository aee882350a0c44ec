/*
 * Menu-action click listener that sends each click, with its view and message, to one of three
 * static ChatPopActionFactory entry points, picked by an integer fixed at construction. The stored
 * factory is passed as the first argument, so one class can back several menu entries.
 */
package app.chat.popmenu;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction;

public final class PopActionClickListenerAlt implements ChatPopMenuAction.OnClickListener {
    public final int type;
    public final ChatPopActionFactory factory;

    public PopActionClickListenerAlt(ChatPopActionFactory chatPopActionFactory, int i) {
        this.type = i;
        this.factory = chatPopActionFactory;
    }

    @Override // com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction.OnClickListener
    public final void onClick(View view, ChatMessageBean chatMessageBean) {
        int i = this.type;
        // Only 0 and 1 have their own entry; any other value, such as 2 or -1, takes the default
        // branch.
        switch (i) {
            case 0:
                ChatPopActionFactory.b(this.factory, view, chatMessageBean);
                return;
            case 1:
                ChatPopActionFactory.e(this.factory, view, chatMessageBean);
                return;
            default:
                ChatPopActionFactory.f(this.factory, view, chatMessageBean);
                return;
        }
    }
}
