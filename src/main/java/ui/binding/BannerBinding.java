/*
 * Carries the user card's views as final fields, filled only through one long constructor. No
 * lookup happens here, so the caller supplies every view in the exact parameter order. Many
 * neighbouring parameters share a type (ImageView, LinearLayout, TextView), so swapped arguments
 * would compile and silently cross fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.daldevel.yangyang.widget.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the room's user card (dialog_user_info), in the order UserInfoDialog passes them.
 */
public final class BannerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout flFansHz;
    public final FrameLayout flFansInfo;
    public final FrameLayout flMp;
    /**
     * Typed ConcealAvatarView despite the iv prefix, so its own methods are reachable without a
     * cast.
     */
    public final ConcealAvatarView ivAvatar;
    public final ImageView ivCai;
    /**
     * A plain View, not an ImageView, despite its prefix.
     */
    public final View ivCardBg;
    public final ImageView ivCopyId;
    public final ImageView ivFansHz;
    public final ImageView ivFansInfo;
    public final ImageView ivHead;
    public final ImageView ivJoinFans;
    public final ImageView ivMei;
    public final ImageView ivMp;
    public final ImageView ivSex;
    public final LinearLayout llFansJoin;
    public final LinearLayout llFollow;
    public final LinearLayout llFollowGiftFans;
    /**
     * A FrameLayout despite the ll prefix.
     */
    public final FrameLayout llMyHome;
    public final LinearLayout llOne;
    public final LinearLayout llOther;
    public final LinearLayout llSendGift;
    public final LinearLayout llSexLevel;
    /**
     * A TextView despite the ll prefix.
     */
    public final TextView llUserInfo;
    /**
     * An SVGAImageView from the SVGA player library, used where an animated head is drawn.
     */
    public final SVGAImageView svgaHead;
    public final TextView tvAite;
    public final TextView tvChat;
    public final TextView tvConcealed;
    public final TextView tvErban;
    public final TextView tvFansHzLevel;
    public final TextView tvFansHzName;
    public final TextView tvFansInfoLevel;
    public final TextView tvFansInfoName;
    public final TextView tvFansNumber;
    public final TextView tvFollow;
    public final TextView tvJoinFans;
    public final TextView tvMpContent;
    /**
     * A MarqueeTextView, the app's own text view class.
     */
    public final MarqueeTextView tvNick;
    /**
     * A DrawableTextView, the same widget class the login binding uses for its login action.
     */
    public final DrawableTextView tvReport;

    /**
     * Parameters and fields run in alphabetical order of field name, from flFansHz through
     * tvReport, not in layout order. For example, ivCai comes before ivCardBg because 'i' sorts
     * before 'r'. A new view goes at its alphabetical place in the field list, the parameter list
     * and the assignments.
     */
    public BannerBinding(RelativeLayout rootView, FrameLayout flFansHz, FrameLayout flFansInfo, FrameLayout flMp, ConcealAvatarView ivAvatar, ImageView ivCai, View ivCardBg, ImageView ivCopyId, ImageView ivFansHz, ImageView ivFansInfo, ImageView ivHead, ImageView ivJoinFans, ImageView ivMei, ImageView ivMp, ImageView ivSex, LinearLayout llFansJoin, LinearLayout llFollow, LinearLayout llFollowGiftFans, FrameLayout llMyHome, LinearLayout llOne, LinearLayout llOther, LinearLayout llSendGift, LinearLayout llSexLevel, TextView llUserInfo, SVGAImageView svgaHead, TextView tvAite, TextView tvChat, TextView tvConcealed, TextView tvErban, TextView tvFansHzLevel, TextView tvFansHzName, TextView tvFansInfoLevel, TextView tvFansInfoName, TextView tvFansNumber, TextView tvFollow, TextView tvJoinFans, TextView tvMpContent, MarqueeTextView tvNick, DrawableTextView tvReport) {
        this.rootView = rootView;
        this.flFansHz = flFansHz;
        this.flFansInfo = flFansInfo;
        this.flMp = flMp;
        this.ivAvatar = ivAvatar;
        this.ivCai = ivCai;
        this.ivCardBg = ivCardBg;
        this.ivCopyId = ivCopyId;
        this.ivFansHz = ivFansHz;
        this.ivFansInfo = ivFansInfo;
        this.ivHead = ivHead;
        this.ivJoinFans = ivJoinFans;
        this.ivMei = ivMei;
        this.ivMp = ivMp;
        this.ivSex = ivSex;
        this.llFansJoin = llFansJoin;
        this.llFollow = llFollow;
        this.llFollowGiftFans = llFollowGiftFans;
        this.llMyHome = llMyHome;
        this.llOne = llOne;
        this.llOther = llOther;
        this.llSendGift = llSendGift;
        this.llSexLevel = llSexLevel;
        this.llUserInfo = llUserInfo;
        this.svgaHead = svgaHead;
        this.tvAite = tvAite;
        this.tvChat = tvChat;
        this.tvConcealed = tvConcealed;
        this.tvErban = tvErban;
        this.tvFansHzLevel = tvFansHzLevel;
        this.tvFansHzName = tvFansHzName;
        this.tvFansInfoLevel = tvFansInfoLevel;
        this.tvFansInfoName = tvFansInfoName;
        this.tvFansNumber = tvFansNumber;
        this.tvFollow = tvFollow;
        this.tvJoinFans = tvJoinFans;
        this.tvMpContent = tvMpContent;
        this.tvNick = tvNick;
        this.tvReport = tvReport;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed as the first argument.
        return rootView;
    }
}
