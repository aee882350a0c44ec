/*
 * Binds three layouts with a RelativeLayout root, told apart by variant 0, 1 or 2, each set by its
 * own constructor. bind takes an already inflated root, finds five of its children in a fixed
 * order and builds variant 0. Fields other than rootLayout and titleText are typed View because
 * their widget types differ per variant, and getRoot returns rootLayout for every variant.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.PageIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

public final class PageBannerBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    /**
     * Variant 0: indicatorView is a PageIndicatorView, bannerImage an ImageView, avatarImage a
     * RelativeLayout and countText a RecyclerView.
     */
    public PageBannerBinding(RelativeLayout rootLayout, PageIndicatorView indicatorView, ImageView bannerImage, RelativeLayout avatarImage, RecyclerView countText, TextView titleText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.titleText = titleText;
    }

    /** Binds variant 0, the room tag dialog; a missing view fails with its resource name. */
    public static PageBannerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the nested checks fall through it names the
        // first view found missing; for example, a missing tv_confirm leaves id as
        // R.id.tv_confirm. Nothing is inflated or attached here.
        int id = R.id.indicator_view;
        PageIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
        if (indicatorView != null) {
            id = R.id.iv_back;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage != null) {
                id = R.id.rl_top;
                RelativeLayout avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = R.id.recyclerView;
                    RecyclerView countText = ViewBindings.findChildViewById(rootView, id);
                    if (countText != null) {
                        id = R.id.tv_confirm;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // rootView itself must be a RelativeLayout, or the cast throws
                            // ClassCastException.
                            return new PageBannerBinding((RelativeLayout) rootView, indicatorView, bannerImage, avatarImage, countText, titleText);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every fully successful path returns
        // above.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 1: indicatorView is a ConcealAvatarView, bannerImage a FrameLayout and countText a
     * TextView.
     */
    public PageBannerBinding(RelativeLayout rootLayout, ConcealAvatarView indicatorView, RelativeLayout avatarImage, FrameLayout bannerImage, TextView titleText, TextView countText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.countText = countText;
    }

    public final RelativeLayout rootLayout;

    public final View indicatorView;
    public final View bannerImage;
    public final View avatarImage;

    /**
     * Variant 2: avatarImage is a ShapeableImageView, and indicatorView and bannerImage are
     * ImageViews.
     */
    public PageBannerBinding(RelativeLayout rootLayout, ShapeableImageView avatarImage, ImageView bannerImage, ImageView indicatorView, TextView titleText, TextView countText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.countText = countText;
    }

    public final View countText;
    public final TextView titleText;
}
