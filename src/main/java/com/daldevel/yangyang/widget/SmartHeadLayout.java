package com.daldevel.yangyang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.yangyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e9.c_2;
import e9.e_2;

import f9.b_2;

import app.lifecycle.n_2;

/**
 * Most callbacks below are empty. Only the state change touches svgaView.
 */
public class SmartHeadLayout extends LinearLayout implements c_2 {
    public SVGAImageView svgaView;

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void b(float f, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void c(float f, int i, int i2, int i3, boolean z) {
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void e(e_2 refreshLayout, b_2 oldState, b_2 newState) {
        // This matches by ordinal, so reordering the constants of b_2 changes which state triggers
        // it.
        if (newState.ordinal() == 1) {
            this.svgaView.e();
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void f(e_2 refreshLayout, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void g(SmartRefreshLayout.i_2 kernel, int i, int i2) {
    }

    @Override
    public f9.c_2 getSpinnerStyle() {
        return f9.c_2.d;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final int h(e_2 refreshLayout, boolean z) {
        return 0;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void i(e_2 refreshLayout, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void setPrimaryColors(int... iArr) {
    }

    /**
     * Each constructor runs initView, so svgaView is set however the view is created.
     */
    public SmartHeadLayout(Context context) {
        super(context);
        initView(context);
    }

    public SmartHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated layout to this view. svgaView is null if the
        // layout has no svga_head.
        this.svgaView = (SVGAImageView) View.inflate(context, R.layout.layout_smart_head, this).findViewById(R.id.svga_head);
        // Loads smart_head.svga by asset name. Callback a does nothing, which leaves svgaView
        // without a drawable.
        new com.opensource.svgaplayer.c_2(context).a("smart_head.svga", new com.opensource.svgaplayer.c_2.b_2() {
            @Override
            public final void a() {
            }

            @Override
            public final void b(n_2 entity) {
                SmartHeadLayout smartHeadLayout = SmartHeadLayout.this;
                // This guard covers a null svgaView, such as a layout without svga_head.
                if (smartHeadLayout.svgaView == null) {
                    return;
                }
                z5.e_2 svgaDrawable = new z5.e_2(entity);
                smartHeadLayout.svgaView.setImageDrawable(svgaDrawable);
                // In SVGAPlayer, 0 loops means the animation repeats without end.
                smartHeadLayout.svgaView.setLoops(0);
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
