/*
 * Inflates the room details layout and keeps its views in final fields: the avatar, the name, the
 * room id and title texts, two lists and an empty-state layout. The inflate overloads end in bind,
 * which finds every child by id in the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room details screen's views. */
public final class ActivityRoomDetailsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ShapeableImageView ivAvatar;
    /**
     * A layout shown in place of the lists when there is nothing to show.
     */
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerView;
    /**
     * The second list, found under the id rv_managr.
     */
    public final RecyclerView rvManagr;
    public final TextView tvName;
    public final TextView tvRoomId;
    public final TextView tvTitle;

    /**
     * Takes the views in the same order that bind looks them up.
     */
    public ActivityRoomDetailsBinding(LinearLayout rootView, ShapeableImageView ivAvatar, LinearLayout llEmpty, RecyclerView recyclerView, RecyclerView rvManagr, TextView tvName, TextView tvRoomId, TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.rvManagr = rvManagr;
        this.tvName = tvName;
        this.tvRoomId = tvRoomId;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomDetailsBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, giving a detached view.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root and not the
        // parent; the add below does the attaching.
        View view = inflater.inflate(R.layout.activity_room_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomDetailsBinding bind(View view) {
        // The root is cast to LinearLayout; the first list is found under the id recyclerView,
        // which is written in camel case unlike the others, and any id missing from the layout
        // leaves its field null.
        return new ActivityRoomDetailsBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_avatar),
                ViewBindings.findChildViewById(view, R.id.ll_empty),
                ViewBindings.findChildViewById(view, R.id.recyclerView),
                ViewBindings.findChildViewById(view, R.id.rv_managr),
                ViewBindings.findChildViewById(view, R.id.tv_name),
                ViewBindings.findChildViewById(view, R.id.tv_room_id),
                ViewBindings.findChildViewById(view, R.id.tv_title));
    }
}
