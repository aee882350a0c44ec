package ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.dynamic.widget.ExpandableTextView;

/**
 * Holds the views of one comment layout rooted at a RelativeLayout.
 */
public final class DynamicCommentBinding implements ViewBinding {
    public final RelativeLayout bottomBar;

    public final TextView comments;

    public final ExpandableTextView content;

    public final ShapeableImageView image;

    public final TextView label;

    public final ImageView likes;

    public final RelativeLayout root;

    public final TextView status;

    public final TextView subtitle;

    public final TextView time;

    public final ImageView title;

    /**
     * Every argument is stored as given. title is an ImageView and image a ShapeableImageView, so
     * callers must keep this order.
     */
    public DynamicCommentBinding(RelativeLayout root, ShapeableImageView image, ImageView title, ImageView likes, RelativeLayout bottomBar, TextView subtitle, TextView time, ExpandableTextView content, TextView comments, TextView label, TextView status) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.likes = likes;
        this.bottomBar = bottomBar;
        this.subtitle = subtitle;
        this.time = time;
        this.content = content;
        this.comments = comments;
        this.label = label;
        this.status = status;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
