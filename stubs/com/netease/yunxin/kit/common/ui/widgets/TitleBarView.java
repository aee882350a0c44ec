/* Stand-in for the NetEase IM UI kit's TitleBarView (the kit is not served): a back arrow and a title. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private final TextView back;
    private final TextView title;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new TextView(context);
        back.setText("<");
        title = new TextView(context);
        addView(back);
        addView(title);
    }

    public TitleBarView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public TitleBarView setOnBackIconClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
        return this;
    }
}
