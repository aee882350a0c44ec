/*
 * A text view whose marquee keeps running after focus moves elsewhere: it reports itself focused
 * while the marquee flag is set, and it passes only focus gains to the superclass.
 */
package com.daldevel.yangyang.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Starts true, so a new view reports focus before setMarquee is ever called; isFocused reads
     * it directly.
     */
    public boolean marquee = true;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Reports focus while marquee is on so the text keeps scrolling
    @Override
    public final boolean isFocused() {
        return this.marquee;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // A focus loss is dropped here, so the superclass never sees it and the scrolling state is
        // not reset.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }

    /**
     * Setting false also makes the view unfocusable and turns off horizontal scrolling.
     */
    public void setMarquee(boolean flag) {
        this.marquee = flag;
        setFocusable(flag);
        setFocusableInTouchMode(flag);
        setHorizontallyScrolling(flag);
    }
}
