/*
 * Inflates the room black list layout and keeps its views in final fields: a search box and
 * button, a count text, a refreshable list and the toolbar. Both inflate overloads end in bind,
 * which finds each child by id in the layout's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevel.yangyang.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room black list's views. */
public final class ActivityRoomBlackListBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final EditText etContent;
    public final RecyclerView recyclerView;
    /**
     * The pull-to-refresh wrapper around the list.
     */
    public final SmartRefreshLayout smartRefresh;
    public final AppToolBar toolbar;
    public final TextView tvCount;
    public final TextView tvSearch;

    public ActivityRoomBlackListBinding(LinearLayout rootView, EditText etContent, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, AppToolBar toolbar, TextView tvCount, TextView tvSearch) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvSearch = tvSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomBlackListBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, giving a detached view.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomBlackListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here so that bind gets the inflated root itself; attaching is
        // done by hand below.
        View view = inflater.inflate(R.layout.activity_room_black_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must not be null then.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomBlackListBinding bind(View view) {
        // The root is cast to LinearLayout, so a layout with a different root type makes this
        // throw; the children are looked up by id and passed in the order the constructor expects,
        // and a missing id leaves its field null.
        return new ActivityRoomBlackListBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.et_content),
                ViewBindings.findChildViewById(view, R.id.recycler_view),
                ViewBindings.findChildViewById(view, R.id.smart_refresh),
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.tv_count),
                ViewBindings.findChildViewById(view, R.id.tv_search));
    }
}
