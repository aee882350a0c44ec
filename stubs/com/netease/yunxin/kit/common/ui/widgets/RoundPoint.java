/* Stand-in for the NetEase IM UI kit's read-progress dot (the kit is not served): a plain view. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RoundPoint extends View {
    public RoundPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
