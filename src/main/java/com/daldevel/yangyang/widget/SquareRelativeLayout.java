/*
 * A relative layout that is measured as a square by reusing its width constraint for its height.
 */
package com.daldevel.yangyang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by the width spec, so both sides get the same constraint.
        // For example, EXACTLY 200 wide gives 200×200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
