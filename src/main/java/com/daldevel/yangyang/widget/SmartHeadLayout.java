/*
 * A pull-to-refresh header for SmartRefreshLayout that shows an SVGA animation. Every constructor
 * calls initView, which inflates the header layout and decodes an asset in the background. When
 * decoding completes, the result is set as the image and made to loop. onStateChanged starts
 * playback when the refresh state changes to the constant at ordinal 1. Most other RefreshHeader
 * callbacks are left empty, so drag progress, release and finish do not affect the animation.
 */
package com.daldevel.yangyang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.yangyang.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartHeadLayout extends LinearLayout implements RefreshHeader {
    public SVGAImageView svgaView;

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onHorizontalDrag(float f, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onMoving(boolean z, float f, int i, int i2, int i3) {
    }

    /**
     * Horizontal drag is declared unsupported, which is why onHorizontalDrag has no body.
     */
    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // This matches by ordinal, so reordering the constants of RefreshState changes which state triggers
        // it.
        if (newState.ordinal() == 1) {
            // Playback uses whatever drawable onComplete has set; if decoding has not finished,
            // nothing has been set yet.
            this.svgaView.startAnimation();
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onReleased(RefreshLayout refreshLayout, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onInitialized(RefreshKernel kernel, int i, int i2) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The refresh layout reads this to decide how it places the header relative to the
        // content.
        return SpinnerStyle.FixedFront;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final int onFinish(RefreshLayout refreshLayout, boolean z) {
        // Reports a zero duration for the finishing step, because this header has no closing
        // animation.
        return 0;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onStartAnimator(RefreshLayout refreshLayout, int i, int i2) {
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void setPrimaryColors(int... iArr) {
    }

    /**
     * All three constructors run initView, so svgaView is assigned before any refresh callback can
     * use it.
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
        // The layout is inflated with this as its parent, so its views become children of the
        // header, and svga_head is looked up inside it.
        this.svgaView = (SVGAImageView) View.inflate(context, R.layout.layout_smart_head, this).findViewById(R.id.svga_head);
        // Loads smart_head.svga by asset name. onError does nothing, which leaves svgaView
        // without a drawable.
        new SVGAParser(context).decodeFromAssets("smart_head.svga", new SVGAParser.ParseCompletion() {
            @Override
            public final void onError() {
            }

            @Override
            public final void onComplete(SVGAVideoEntity entity) {
                SmartHeadLayout smartHeadLayout = SmartHeadLayout.this;
                // The callback may arrive after setup; this returns early if the view is unset
                // rather than touching a null view.
                if (smartHeadLayout.svgaView == null) {
                    return;
                }
                SVGADrawable svgaDrawable = new SVGADrawable(entity);
                smartHeadLayout.svgaView.setImageDrawable(svgaDrawable);
                // In SVGAImageView a loop count of 0 or less means the animation repeats without
                // end once started.
                smartHeadLayout.svgaView.setLoops(0);
            }
        });
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false tells the refresh layout that this header does not open itself
        // automatically.
        return false;
    }

    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this layout directly.
        return this;
    }
}
