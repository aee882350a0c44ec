/*
 * Binds a user layout with a RelativeLayout root, an avatar, two images, a gender image, a
 * nickname area and four texts. bind looks up nine children of an inflated root and builds variant
 * 0. The second constructor builds variant 1, where several of the same fields hold TextViews
 * instead. getRoot returns rootLayout for both variants.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UserProfileBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    @Override
    public final View getRoot() {
        // Every variant takes the default branch and returns rootLayout.
        switch (variant) {
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 0: avatarView is a ConcealAvatarView, genderImage an ImageView, nickLayout a
     * LinearLayout and nickText a ConcealTextView.
     */
    public UserProfileBinding(RelativeLayout rootLayout, ConcealAvatarView avatarView, ImageView chaImageOne, ImageView chaImageTwo, ImageView genderImage, LinearLayout nickLayout, TextView chaValueText, TextView coinText, ConcealTextView nickText, TextView numberText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.chaImageOne = chaImageOne;
        this.chaImageTwo = chaImageTwo;
        this.genderImage = genderImage;
        this.nickLayout = nickLayout;
        this.chaValueText = chaValueText;
        this.coinText = coinText;
        this.nickText = nickText;
        this.numberText = numberText;
    }

    /**
     * Checks children in the order iv_avatar, iv_cha_1, iv_cha_2, iv_gender, ll_nick,
     * tv_cha_value, tv_coin, tv_nick, tv_number; each success moves i to the next id, so the first
     * missing view is the one reported.
     */
    public static UserProfileBinding bind(View view) {
        int i = R.id.iv_avatar;
        ConcealAvatarView concealAvatarView = (ConcealAvatarView) ViewBindings.findChildViewById(view, i);
        if (concealAvatarView != null) {
            i = R.id.iv_cha_1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_cha_2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.iv_gender;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.ll_nick;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.tv_cha_value;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_coin;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_nick;
                                    ConcealTextView concealTextView = (ConcealTextView) ViewBindings.findChildViewById(view, i);
                                    if (concealTextView != null) {
                                        i = R.id.tv_number;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            // The view itself is cast to RelativeLayout, so a
                                            // different root type throws ClassCastException;
                                            // iv_cha_1 and iv_cha_2 become chaImageOne and
                                            // chaImageTwo.
                                            return new UserProfileBinding((RelativeLayout) view, concealAvatarView, imageView, imageView2, imageView3, linearLayout, textView,
                                                    textView2, concealTextView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_gender is missing, i still holds R.id.iv_gender and the message gives its
        // resource name, while the three views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Variant 1: avatarView, genderImage, nickLayout and nickText are all plain TextViews, so
     * casts on those fields must follow the variant.
     */
    public UserProfileBinding(RelativeLayout rootLayout, ImageView chaImageOne, ImageView chaImageTwo, TextView chaValueText, TextView coinText, TextView numberText, TextView avatarView, TextView genderImage, TextView nickLayout, TextView nickText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.chaImageOne = chaImageOne;
        this.chaImageTwo = chaImageTwo;
        this.chaValueText = chaValueText;
        this.coinText = coinText;
        this.numberText = numberText;
        this.avatarView = avatarView;
        this.genderImage = genderImage;
        this.nickLayout = nickLayout;
        this.nickText = nickText;
    }

    public final RelativeLayout rootLayout;

    /**
     * Typed View because it holds an avatar view in variant 0 and a TextView in variant 1.
     */
    public final View avatarView;

    public final ImageView chaImageOne;

    public final ImageView chaImageTwo;

    public final View genderImage;

    public final View nickLayout;

    public final TextView chaValueText;

    public final TextView coinText;

    public final TextView nickText;

    public final TextView numberText;
}
