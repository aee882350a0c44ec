/* Stand-in for the NetEase chat UI kit's message look options (the kit is not served): the bubble
 * backgrounds of one's own and the other's messages (null: the kit's default). */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class CommonUIOption {
    public Integer myMessageBgRes;
    public Integer otherUserMessageBgRes;
}
