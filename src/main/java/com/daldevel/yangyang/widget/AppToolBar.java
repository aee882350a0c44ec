package com.daldevel.yangyang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevel.yangyang.R;

/** The screens' title bar: a back button and the title. */
public class AppToolBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.toolbar_bg);
        LayoutInflater.from(context).inflate(R.layout.layout_app_toolbar, this, true);
        backView = findViewById(R.id.tv_toolbar_back);
        titleView = findViewById(R.id.tv_toolbar_title);
    }

    public void setOnBackBtnListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
