/* Stand-in for the NetEase chat UI kit's entry (the kit is not served): the custom message types
 * the app registers, each with its attachment class and the view holder that shows it. */
package com.netease.yunxin.kit.chatkit.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatKitClient {
    private static final Map<Integer, Class<?>> attachments = new LinkedHashMap<>();
    private static final Map<Integer, Class<?>> viewHolders = new LinkedHashMap<>();

    public static synchronized void addCustomAttach(int type, Class<?> attachment) {
        attachments.put(type, attachment);
    }

    public static synchronized void addCustomViewHolder(int type, Class<?> viewHolder) {
        viewHolders.put(type, viewHolder);
    }

    /** The view holder class registered for the custom type, or null. */
    public static synchronized Class<?> getCustomViewHolder(int type) {
        return viewHolders.get(type);
    }
}
