/*
 * Holds the views of one inflated layout as final fields, so callers reach them without lookups.
 * These are the avatar, image, badge, texts, likes and comments counters, and a bottom bar. The
 * given RelativeLayout is reported as the root through the ViewBinding contract.
 */
package ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.dynamic.widget.ExpandableTextView;

public final class DynamicCommentBinding implements ViewBinding {
    public final ShapeableImageView avatar;

    public final ImageView badge;

    public final RelativeLayout bottomBar;

    public final TextView comments;

    /**
     * Typed as ExpandableTextView, so callers get that class's own methods without a cast.
     */
    public final ExpandableTextView content;

    public final ImageView image;

    public final TextView likes;

    public final RelativeLayout root;

    public final TextView subtitle;

    public final TextView time;

    public final TextView title;

    /**
     * Every argument is stored as given. avatar, image and badge are image views and the rest of
     * the texts plain TextViews, so callers must keep this order.
     */
    public DynamicCommentBinding(RelativeLayout root, ShapeableImageView avatar, ImageView image, ImageView badge, RelativeLayout bottomBar, TextView title, TextView subtitle, ExpandableTextView content, TextView time, TextView likes, TextView comments) {
        this.root = root;
        this.avatar = avatar;
        this.image = image;
        this.badge = badge;
        this.bottomBar = bottomBar;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.time = time;
        this.likes = likes;
        this.comments = comments;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root, the same object passed first to the constructor; nothing here
        // checks it for null.
        return this.root;
    }
}
