/*
 * Binds the fragment_ranking layout. inflate creates the view tree, and bind casts its root to
 * LinearLayout and looks up the title text and the list by id. An id missing from the layout
 * leaves its field null instead of raising an error.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One ranking list (fragment_ranking): its title and rows. */
public final class FragmentRankingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRankingName;
    /**
     * The RecyclerView for the rows; nothing here sets its adapter or layout manager, so the code
     * that uses this binding must set them.
     */
    public final RecyclerView rvList;

    public FragmentRankingBinding(LinearLayout rootView, TextView tvRankingName, RecyclerView rvList) {
        this.rootView = rootView;
        this.tvRankingName = tvRankingName;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Follows the same attach pattern as the other inflate methods: parent may be null only when
     * attachToParent is false.
     */
    public static FragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ranking, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRankingBinding bind(View view) {
        return new FragmentRankingBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.tv_ranking_name),
                ViewBindings.findChildViewById(view, R.id.rv_list));
    }
}
