/* Stand-in for the NetEase IM UI kit's LongClickableFrameLayout (the kit is not served): a plain FrameLayout. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LongClickableFrameLayout extends FrameLayout {
    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
