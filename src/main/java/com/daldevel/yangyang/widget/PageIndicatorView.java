/*
 * Draws a centered horizontal row of small dot views, one per page, and highlights one of them.
 * createIndicators builds or rebuilds the dots and selects the first one. setSelectedPage then
 * swaps backgrounds on the same views. setSelectedPage depends on createIndicators having run
 * first, because the list starts out null.
 */
package com.daldevel.yangyang.widget;

import utils.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yangyang.R;

import java.util.ArrayList;

import app.core.App;

public class PageIndicatorView extends LinearLayout {
    public Context context;
    public int indicatorMargin;
    public int indicatorSize;
    public ArrayList indicators;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * On a second call, the existing list is reused, and both it and the child views are cleared
     * before the new dots are added.
     */
    public final void createIndicators(int count) {
        ArrayList arrayList = this.indicators;
        if (arrayList == null) {
            this.indicators = new ArrayList();
        } else {
            arrayList.clear();
            removeAllViews();
        }
        // One square params object with equal margins on all four sides is shared by every dot.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.indicatorSize, this.indicatorSize);
        int i = this.indicatorMargin;
        layoutParams.setMargins(i, i, i, i);
        for (int i2 = 0; i2 < count; i2++) {
            View view = new View(this.context);
            view.setBackgroundResource(R.drawable.shape_indicator_present_invisible);
            addView(view, layoutParams);
            this.indicators.add(view);
        }
        // A count of zero or less adds no dots and leaves nothing selected.
        if (this.indicators.size() > 0) {
            ((View) this.indicators.get(0)).setBackgroundResource(R.drawable.shape_indicator_present_visible);
        }
    }

    /**
     * A page outside 0..size-1 leaves every dot in the unselected style.
     */
    public void setSelectedPage(int page) {
        for (int i = 0; i < this.indicators.size(); i++) {
            ((View) this.indicators.get(i)).setBackgroundResource(i == page ? R.drawable.shape_indicator_present_visible : R.drawable.shape_indicator_present_invisible);
        }
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These dp defaults are replaced by pixel values at the end of the constructor.
        this.indicatorSize = 6;
        this.indicatorMargin = 4;
        this.indicators = null;
        this.context = context;
        // 17 is Gravity.CENTER and 0 is LinearLayout.HORIZONTAL.
        setGravity(17);
        setOrientation(0);
        Context appContext = App.context;
        // Convert dp to px
        this.indicatorSize = (int) ((ScreenUtils.getDisplayMetrics().density * 6.0f) + 0.5f);
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5 the size is
        // 6×1.5+0.5 = 9.5, which becomes 9 px, and this margin is 4×1.5+0.5 = 6.5, which becomes 6
        // px.
        this.indicatorMargin = (int) ((ScreenUtils.getDisplayMetrics().density * 4.0f) + 0.5f);
    }
}
