/*
 * Holds the views of two SVGA gift layouts, selected by layoutType. The field named rootView is
 * not always the root. Under layoutType 0 it is the RelativeLayout root and root is a LinearLayout
 * inside it. Under layoutType 1, root is the LinearLayout root and rootView is an ImageView.
 * getRoot follows this by returning rootView for 0 and root otherwise.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.yangyang.widget.MarqueeTextView;

// Serves two layouts; layoutType tells which constructor filled the fields.
public final class SvgaGiftBinding implements ViewBinding {
    public final int layoutType;
    public final LinearLayout root;
    public final ImageView ivSvar;
    public final View rootView;
    public final ViewGroup infoContainer;
    public final View userAvatar;
    public final TextView tvContent;
    public final TextView tvMsg;
    public final TextView tvName;
    public final View ivAlmighty;
    public final View img;
    public final TextView roundTextView;

    /**
     * layoutType 1: userAvatar is a LinearLayout, and ivAlmighty, img and roundTextView are plain
     * TextViews.
     */
    public SvgaGiftBinding(LinearLayout root, ImageView ivSvar, ImageView rootView, LinearLayout infoContainer, LinearLayout userAvatar, TextView tvContent, TextView tvMsg, TextView tvName, TextView ivAlmighty, TextView img, TextView roundTextView) {
        this.layoutType = 1;
        this.root = root;
        this.ivSvar = ivSvar;
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.userAvatar = userAvatar;
        this.tvContent = tvContent;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.ivAlmighty = ivAlmighty;
        this.img = img;
        this.roundTextView = roundTextView;
    }

    @Override
    public final View getRoot() {
        // The cast to RelativeLayout holds because only the layoutType 0 constructor stores a
        // RelativeLayout in rootView.
        switch (this.layoutType) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return this.root;
        }
    }

    /**
     * layoutType 0: userAvatar and ivAlmighty are ShapeableImageViews, img is an SVGAImageView and
     * roundTextView is a MarqueeTextView, so any cast on these fields must match layoutType.
     */
    public SvgaGiftBinding(RelativeLayout rootView, ShapeableImageView userAvatar, ShapeableImageView ivAlmighty, SVGAImageView img, ImageView ivSvar, LinearLayout root, RelativeLayout infoContainer, TextView tvContent, TextView tvMsg, TextView tvName, MarqueeTextView roundTextView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.ivAlmighty = ivAlmighty;
        this.img = img;
        this.ivSvar = ivSvar;
        this.root = root;
        this.infoContainer = infoContainer;
        this.tvContent = tvContent;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.roundTextView = roundTextView;
    }
}
