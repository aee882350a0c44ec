/*
 * Stores the minimized PK float's root, its list and its countdown text as given, and getRoot
 * returns the RelativeLayout root.
 */
package ui.binding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.NoTouchRecyclerView;
import com.daldevel.yangyang.widget.DrawableTextView;

/** The minimized PK float's views (layout_pk_min_view); PKFloatView looks them up itself. */
public final class PkBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * rvMin is a NoTouchRecyclerView, a project widget; its touch handling lives in that class,
     * not here.
     */
    public final NoTouchRecyclerView rvMin;
    public final DrawableTextView tvCountdownMin;

    public PkBinding(RelativeLayout rootView, NoTouchRecyclerView rvMin, DrawableTextView tvCountdownMin) {
        this.rootView = rootView;
        this.rvMin = rvMin;
        this.tvCountdownMin = tvCountdownMin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
