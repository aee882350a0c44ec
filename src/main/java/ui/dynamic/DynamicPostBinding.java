/*
 * Holds the views of a post layout that comes in two forms, both exposed through the same final
 * fields. The first constructor sets variant 0 and takes plain TextViews for the counters, a
 * RelativeLayout divider and a TextView action bar. The second sets variant 1 and takes
 * MaterialButtons for the counters and tag, a ShapeableImageView divider and an ImageView action
 * bar. Callers read variant to know which widget classes sit behind the shared fields.
 */
package ui.dynamic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.dynamic.widget.ExpandableTextView;

public final class DynamicPostBinding implements ViewBinding {
    /**
     * Either 0 or 1, fixed by the constructor used; code must check it before casting a field to
     * its concrete class.
     */
    public final int variant;

    /**
     * Typed as View because it holds a TextView in variant 0 and an ImageView in variant 1;
     * divider is widened the same way.
     */
    public final View actionBar;

    public final ShapeableImageView avatar;

    /**
     * A TextView field can take both forms because MaterialButton extends TextView.
     */
    public final TextView commentCount;

    public final ExpandableTextView content;

    public final View divider;

    public final TextView followCount;

    public final FrameLayout footer;

    public final FrameLayout header;

    public final ImageView image;

    public final RecyclerView list;

    public final TextView likeCount;

    public final ImageView more;

    public final TextView name;

    public final ImageView play;

    public final RelativeLayout root;

    public final TextView shareCount;

    public final TextView tag;

    public final TextView time;

    public DynamicPostBinding(RelativeLayout root, FrameLayout header, FrameLayout footer, ShapeableImageView avatar, ImageView image, ImageView play, ImageView more, RelativeLayout divider, RecyclerView list, TextView name, ExpandableTextView content, TextView time, TextView actionBar, TextView commentCount, TextView likeCount, TextView shareCount, TextView followCount, TextView tag) {
        this.variant = 0;
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.avatar = avatar;
        this.image = image;
        this.play = play;
        this.more = more;
        this.divider = divider;
        this.list = list;
        this.name = name;
        this.content = content;
        this.time = time;
        this.actionBar = actionBar;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
        this.followCount = followCount;
        this.tag = tag;
    }

    public DynamicPostBinding(RelativeLayout root, FrameLayout header, FrameLayout footer, ShapeableImageView avatar, ImageView image, ImageView play, ImageView more, ShapeableImageView divider, ImageView actionBar, RecyclerView list, TextView name, MaterialButton commentCount, ExpandableTextView content, MaterialButton likeCount, MaterialButton shareCount, MaterialButton followCount, TextView time, MaterialButton tag) {
        this.variant = 1;
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.avatar = avatar;
        this.image = image;
        this.play = play;
        this.more = more;
        this.divider = divider;
        this.actionBar = actionBar;
        this.list = list;
        this.name = name;
        this.commentCount = commentCount;
        this.content = content;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
        this.followCount = followCount;
        this.time = time;
        this.tag = tag;
    }

    @Override
    public final View getRoot() {
        // Both variants keep their root in the same field, so every variant returns it;
        // getRootLayout gives the same object typed as RelativeLayout.
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    public final RelativeLayout getRootLayout() {
        return this.root;
    }
}
