/* Stand-in for the NetEase IM UI kit's emoji panel (the kit is not served): a row of emoji; a tap
 * hands the tapped one to the listener. */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class EmojiPickerView extends LinearLayout {
    public static final String[] EMOJI = {"😀", "😂", "😍", "👍", "🌹"};
    private Consumer<String> listener;

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String emoji : EMOJI) {
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.accept(emoji);
                }
            });
            addView(item);
        }
    }

    public void setOnEmojiListener(Consumer<String> listener) {
        this.listener = listener;
    }
}
