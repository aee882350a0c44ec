// Stand-in for RollViewPager's RollPagerView (com.jude:rollviewpager, not served on Maven Central):
// a ViewPager that pages through the adapter, moves to the next page every play delay while it is
// attached, and shows a hint view (page indicator) at its bottom. Only the members the app calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RollPagerView extends RelativeLayout {

    /** Tells the hint view what to show; an adapter sets it to map pager positions to its pages. */
    public interface HintViewDelegate {
        void setCurrentPosition(int position, HintView hintView);

        void initView(int length, int gravity, HintView hintView);
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int hintGravity = Gravity.CENTER;
    private PagerAdapter adapter;
    private HintView hintView;
    private View hintViewView;
    private int playDelay;
    private HintViewDelegate hintViewDelegate = new HintViewDelegate() {
        @Override
        public void setCurrentPosition(int position, HintView hintView) {
            if (hintView != null) hintView.setCurrent(position);
        }

        @Override
        public void initView(int length, int gravity, HintView hintView) {
            if (hintView != null) hintView.initView(length, gravity);
        }
    };

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
            }
            schedulePlay();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes reach only RelativeLayout. The library's own rollviewpager attributes, such
     * as play delay and hint gravity, have no effect in this stub, so the delay starts at 0 and
     * the hint is always centered.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hintViewDelegate.setCurrentPosition(position, hintView);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setHintViewDelegate(HintViewDelegate delegate) {
        this.hintViewDelegate = delegate;
    }

    /** Milliseconds between automatic page turns; 0 or less stops them. */
    public void setPlayDelay(int delay) {
        this.playDelay = delay;
        schedulePlay();
    }

    public void setHintView(HintView hintView) {
        if (hintViewView != null) removeView(hintViewView);
        this.hintView = hintView;
        this.hintViewView = hintView instanceof View ? (View) hintView : null;
        if (hintViewView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(hintViewView, lp);
        }
        initHint();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataObserver);
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        initHint();
        schedulePlay();
    }

    private void initHint() {
        if (adapter == null) return;
        hintViewDelegate.initView(adapter.getCount(), hintGravity, hintView);
        hintViewDelegate.setCurrentPosition(viewPager.getCurrentItem(), hintView);
    }

    private void schedulePlay() {
        handler.removeCallbacks(playNext);
        if (playDelay > 0 && adapter != null && isAttachedToWindow()) {
            handler.postDelayed(playNext, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
