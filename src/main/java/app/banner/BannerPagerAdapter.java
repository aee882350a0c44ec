/*
 * Supplies banner pages to a RollPagerView as an effectively endless pager over a finite list.
 * getCount reports Integer.MAX_VALUE whenever there is data, and instantiateItem maps each pager
 * position to a real index with a modulo of getRealCount. Created views are cached in views,
 * tagged with their real index, and re-added once detached. fixCurrentItem moves the pager's
 * starting position from 0 to a large multiple of the real count, and the nested delegate maps
 * positions the same way for the page indicator. Subclasses provide getRealCount and createView.
 */
package app.banner;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.RollPagerView;
import com.daldevel.yangyang.widget.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 滚动图片基础类
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    /**
     * Cache of every view made by createView, each tagged with its real index as an Integer; a
     * view is reused only while it has no parent. notifyDataSetChanged clears it so new data
     * yields fresh views.
     */
    public final ArrayList<View> views = new ArrayList<>();

    public final RollPagerView mRollPagerView;


    public BannerPagerAdapter(Banner banner) {
        this.mRollPagerView = banner;
        // With this delegate the indicator receives real indices rather than raw pager positions.
        mRollPagerView.setHintViewDelegate(new HintViewDelegate());
    }

    /**
     * 当前页为0时，通过反射把ViewPager的一个字段设为接近中间、且为真实数量整数倍的值
     */
    public final void fixCurrentItem() {
        // Acts only while the pager is still at position 0 and there is data; a zero count would
        // make the modulo below divide by zero.
        if (mRollPagerView.getViewPager().getCurrentItem() == 0 && this.getRealCount() > 0) {
            int first = Integer.MAX_VALUE / 2;
            // Rounds down to a multiple of the real count so the start maps to real index 0; e.g.
            // with 5 items, 1073741823 - 1073741823 % 5 = 1073741823 - 3 = 1073741820.
            first = first - first % this.getRealCount();
            try {
                // Writes the private field directly instead of calling setCurrentItem, so no
                // scroll or page callback is triggered; if the field is missing or inaccessible
                // the trace is printed and the position stays 0.
                Field field = ViewPager.class.getDeclaredField("mCurItem");
                field.setAccessible(true);
                field.set(mRollPagerView.getViewPager(), first);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; its entry stays in views and becomes reusable because it now has
        // no parent.
        container.removeView((View) object);
    }

    /**
     * Notice : The method's parameter is no longer as "position",
     * you should override the "createView",which has the "realPosition" param.
     *
     * @param container the container
     * @param position  pager position
     * @return current view
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // E.g. with 3 items, position 1073741825 gives 1073741825 % 3 = 2. With a zero count
        // getCount returns 0, so the pager should not reach this division.
        final int realPosition = position % getRealCount();
        // 如果view已经创建，直接复用，不必再创建
        for (View view : views) {
            // Both conditions are needed: matching index, and no parent, since adding a view that
            // already has a parent throws IllegalStateException.
            if (((int) view.getTag() == realPosition) && (view.getParent() == null)) {
                container.addView(view);
                return view;
            }
        }
        // No reusable view, so a new one is built, tagged, cached and attached in that order.
        ShapeableImageView view = createView(container, realPosition);
        view.setTag(realPosition);
        views.add(view);
        container.addView(view);
        return view;
    }

    @Deprecated
    @Override
    public final int getCount() {
        // Any positive count becomes Integer.MAX_VALUE; zero passes through, giving an empty
        // pager.
        return this.getRealCount() > 0 ? Integer.MAX_VALUE : getRealCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after a data change every page is dropped and
        // instantiated again.
        return -2;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Order matters: clearing the cache first makes re-instantiated pages come from createView
        // with the new data, then the position is fixed before super tells the pager.
        views.clear();
        fixCurrentItem();
        super.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // The pager registers its observer when the adapter is set, so this moves the starting
        // position off 0 as soon as the adapter is attached with data.
        fixCurrentItem();
    }

    public abstract int getRealCount();

    public abstract ShapeableImageView createView(ViewGroup container, final int realPosition);

    public final class HintViewDelegate implements RollPagerView.HintViewDelegate {

        @Override
        public final void setCurrentPosition(int point, HintView hintView) {
            if (hintView != null && BannerPagerAdapter.this.getRealCount() > 0) {
                // Reduces the pager position to a real index; skipped when there is no data to
                // avoid a modulo by zero.
                hintView.setCurrent(point % BannerPagerAdapter.this.getRealCount());
            }
        }

        @Override
        public final void initView(int start, int now, HintView hintView) {
            if (hintView != null) {
                // The indicator gets as many dots as real items; now is passed through unchanged.
                hintView.initView(BannerPagerAdapter.this.getRealCount(), now);
            }
        }
    }

}
