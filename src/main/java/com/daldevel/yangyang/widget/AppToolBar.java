package com.daldevel.yangyang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevel.yangyang.R;

/**
 * The screens' title bar: a back button and the title, and at the right end an optional text
 * button (shown when the layout gives it a rightTitle) and an image button (shown when the layout
 * gives it a rightImg, described by rightImgDescription).
 */
public class AppToolBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    public final TextView tvRightTitle;
    private final ImageView rightImgView;

    /** The action of the right text button. */
    public interface OnRightClickListener {
        void onRightClick();
    }

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.toolbar_bg);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        LayoutInflater.from(context).inflate(R.layout.layout_app_toolbar, this, true);
        backView = findViewById(R.id.tv_toolbar_back);
        titleView = findViewById(R.id.tv_toolbar_title);
        tvRightTitle = findViewById(R.id.tv_toolbar_right_title);
        rightImgView = findViewById(R.id.iv_toolbar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppToolBar);
        CharSequence rightTitle = a.getText(R.styleable.AppToolBar_rightTitle);
        int rightImg = a.getResourceId(R.styleable.AppToolBar_rightImg, 0);
        rightImgView.setContentDescription(a.getText(R.styleable.AppToolBar_rightImgDescription));
        a.recycle();
        if (rightTitle != null) {
            tvRightTitle.setText(rightTitle);
            tvRightTitle.setVisibility(VISIBLE);
        }
        if (rightImg != 0) {
            rightImgView.setImageResource(rightImg);
            rightImgView.setVisibility(VISIBLE);
        }
    }

    public void setOnBackBtnListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnRightTitleClickListener(OnRightClickListener listener) {
        tvRightTitle.setOnClickListener(v -> listener.onRightClick());
    }

    public void setOnRightImgBtnClickListener(View.OnClickListener listener) {
        rightImgView.setOnClickListener(listener);
    }

    /** The right-hand button, whichever is shown: the right title or the right image. */
    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        tvRightTitle.setOnClickListener(listener);
        rightImgView.setOnClickListener(listener);
    }

    /** The right image button (a screen may hide it). */
    public ImageView getIvRight() {
        return rightImgView;
    }
}
