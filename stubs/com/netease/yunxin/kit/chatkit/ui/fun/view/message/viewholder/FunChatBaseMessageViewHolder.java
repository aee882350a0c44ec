/* Stand-in for a class of the NetEase chat UI kit (not served), named as the app's dispatchers name
 * it; it replaces the kit's own class and holds only the members they use (its click handlers are
 * plain: the kit's screens are not part of this build). */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

public class FunChatBaseMessageViewHolder {
    public static void onStatusClick(FunChatBaseMessageViewHolder self, com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption option, android.view.View view) {
    }
}
