/*
 * Binds the activity_search layout's root and eight required children. inflate looks each id up
 * from a fixed table and throws on the first one that is missing. It then casts the found views,
 * in table order, into the constructor. Unlike the other bindings, it never lets a missing child
 * through as null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.daldevel.home.R;

/** The search screen's views (activity_search): the input, its history and its results. */
public final class ClearTextViewHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText mSearch;
    public final ImageView ivClear;
    public final TextView tvCancel;
    public final NestedScrollView nestScroll;
    public final ImageView ivDeleteHistory;
    public final TextView tvNoSearchHistory;
    public final RecyclerView rvHistory;
    public final RecyclerView rvSearchList;
    /** The header, tab bar (with its background) and pager that s_2's scroll listener switches;
     * activity_search has none of them, so they stay null here. */
    public View headerLayout;
    /**
     * Not final, unlike the fields above, so they can be assigned after construction.
     */
    public TabLayout tabLayout;
    public View viewTabBg;
    public ViewPager2 viewPager2;

    public ClearTextViewHolder(LinearLayout rootView, EditText mSearch, ImageView ivClear, TextView tvCancel,
            NestedScrollView nestScroll, ImageView ivDeleteHistory, TextView tvNoSearchHistory,
            RecyclerView rvHistory, RecyclerView rvSearchList) {
        this.rootView = rootView;
        this.mSearch = mSearch;
        this.ivClear = ivClear;
        this.tvCancel = tvCancel;
        this.nestScroll = nestScroll;
        this.ivDeleteHistory = ivDeleteHistory;
        this.tvNoSearchHistory = tvNoSearchHistory;
        this.rvHistory = rvHistory;
        this.rvSearchList = rvSearchList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only a no-parent form exists, so the root gets no layout parameters from a parent and is
     * never attached here.
     */
    public static ClearTextViewHolder inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_search, null, false);
        // ids and the casts below must keep the same order: index 0 is m_search and index 7 is
        // rv_search_list. Swapping the two RecyclerView ids here alone would compile and silently
        // cross rvHistory and rvSearchList.
        int[] ids = {R.id.m_search, R.id.iv_clear, R.id.tv_cancel, R.id.nest_scroll, R.id.iv_delete_history,
                R.id.tv_no_search_history, R.id.rv_history, R.id.rv_search_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Fails fast on a missing child. For a layout without tv_cancel, the loop stops at i =
            // 2, and the message carries the full resource name from getResourceName.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // A view of an unexpected class throws ClassCastException here. For example, m_search must
        // be an EditText and the root a LinearLayout.
        return new ClearTextViewHolder((LinearLayout) view, (EditText) views[0], (ImageView) views[1],
                (TextView) views[2], (NestedScrollView) views[3], (ImageView) views[4], (TextView) views[5],
                (RecyclerView) views[6], (RecyclerView) views[7]);
    }
}
