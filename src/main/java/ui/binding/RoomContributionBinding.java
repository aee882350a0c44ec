/*
 * Holds the views of a room contribution layout with a FrameLayout root, which getRoot returns.
 * Unlike the other bindings it has a single constructor and concrete field types, so no layoutType
 * or casting is involved.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.RoomContributionView;
import com.daldevel.yangyang.widget.MarqueeTextView;

public final class RoomContributionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView userAvatar;
    public final ImageView ivNone;
    public final ImageView ivVipFlag;
    public final FrameLayout flAvatar;
    public final RelativeLayout clVip;
    public final RoomContributionView contributeArrayView;
    public final TextView tvName;
    public final TextView tvContent;
    public final TextView tvDesc;
    public final MarqueeTextView tvVIP;

    /**
     * Stores each view as passed, without lookups or null checks, so the caller must supply the
     * views of the matching layout in this parameter order.
     */
    public RoomContributionBinding(FrameLayout rootView, ImageView userAvatar, ImageView ivNone, ImageView ivVipFlag, FrameLayout flAvatar, RelativeLayout clVip, RoomContributionView contributeArrayView, TextView tvName, TextView tvContent, TextView tvDesc, MarqueeTextView tvVIP) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.ivNone = ivNone;
        this.ivVipFlag = ivVipFlag;
        this.flAvatar = flAvatar;
        this.clVip = clVip;
        this.contributeArrayView = contributeArrayView;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvVIP = tvVIP;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
