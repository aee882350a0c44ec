/*
 * Holds the views of the activity_room_manager_list layout: a toolbar, an EditText, a TextView and
 * a RecyclerView under a LinearLayout root. Both entry points end in bind, which finds each child
 * by id and passes the five views, root first, to the constructor in field order.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room manager list's views. */
public final class ActivityRoomManagerListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final EditText etContent;
    public final TextView tvSearch;
    public final RecyclerView recyclerView;

    public ActivityRoomManagerListBinding(LinearLayout rootView, AppToolBar toolbar, EditText etContent, TextView tvSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etContent = etContent;
        this.tvSearch = tvSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent to attach to and no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomManagerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_room_manager_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomManagerListBinding bind(View view) {
        // The view type of each lookup is inferred from the constructor slot it fills, and the
        // cast is checked only at run time. These lines must therefore stay in the constructor's
        // order.
        return new ActivityRoomManagerListBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.et_content),
                ViewBindings.findChildViewById(view, R.id.tv_search),
                ViewBindings.findChildViewById(view, R.id.recycler_view));
    }
}
