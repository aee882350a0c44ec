/* Stand-in for the NetEase IM UI kit's BackTitleBar (the kit is not served): a back arrow and a title. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BackTitleBar extends LinearLayout {
    private final TextView back;
    private final TextView title;

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new TextView(context);
        back.setText("<");
        title = new TextView(context);
        addView(back);
        addView(title);
    }

    public BackTitleBar setTitle(String text) {
        title.setText(text);
        return this;
    }

    public BackTitleBar setOnBackIconClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
        return this;
    }
}
