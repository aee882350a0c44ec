/*
 * Gives typed access to the comment sheet's title, refresh layout, comment list and input bar.
 * Only bind is offered, so the caller inflates dialog_comment itself. bind checks four children in
 * a nested chain. Once all four are found, it casts the root to RelativeLayout and builds the
 * binding.
 */
package ui.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of dialog_comment, the comment sheet: the count title, the comment list in its refresh
 * layout and the input bar that opens the comment editor. The names follow LiveRoomBinding's
 * variant 0, whose views these are.
 */
public final class DialogCommentBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final TextView footer;

    public final SmartRefreshLayout avatarCenter;

    public final RecyclerView avatarRight;

    public final LinearLayout avatarLeft;

    private DialogCommentBinding(RelativeLayout rootLayout, TextView footer, SmartRefreshLayout avatarCenter, RecyclerView avatarRight, LinearLayout avatarLeft) {
        this.rootLayout = rootLayout;
        this.footer = footer;
        this.avatarCenter = avatarCenter;
        this.avatarRight = avatarRight;
        this.avatarLeft = avatarLeft;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static DialogCommentBinding bind(View view) {
        // Each id is stored before its lookup, so on failure the message names the first missing
        // view in the order title, refresh layout, list, input bar. For example, with the title
        // found and refresh_comment absent, it names refresh_comment.
        int id = R.id.tv_comment_title;
        TextView footer = ViewBindings.findChildViewById(view, id);
        if (footer != null) {
            id = R.id.refresh_comment;
            SmartRefreshLayout avatarCenter = ViewBindings.findChildViewById(view, id);
            if (avatarCenter != null) {
                id = R.id.rv_comment;
                RecyclerView avatarRight = ViewBindings.findChildViewById(view, id);
                if (avatarRight != null) {
                    id = R.id.ll_input;
                    LinearLayout avatarLeft = ViewBindings.findChildViewById(view, id);
                    if (avatarLeft != null) {
                        // The root is cast only after all four lookups succeed; a root that is not
                        // a RelativeLayout throws ClassCastException here.
                        return new DialogCommentBinding((RelativeLayout) view, footer, avatarCenter, avatarRight, avatarLeft);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
