/*
 * Holds every view of one mic seat, so a view holder can update a seat through field access
 * instead of repeated lookups. The caller finds the views and passes them to the constructor,
 * which stores them unchanged, and getRoot returns the RelativeLayout root. The seat mixes static
 * images, two SVGA animation views and a WaveView; the holder updates all of them, and nothing
 * here does.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.home.widget.WaveView;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;

// A mic seat of the room (layout_item_micro); MicroQueueAdapter.MicroViewHolder looks the views up.
public final class MicroItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout flAvatarBg;
    /**
     * ivAvatar and tvNick are Conceal widgets rather than a plain ImageView and TextView, so
     * methods specific to those classes can be called on them.
     */
    public final ConcealAvatarView ivAvatar;
    public final ImageView ivGb;
    public final ImageView ivGroup;
    public final ShapeableImageView ivHat;
    public final ImageView ivHeadwear;
    public final ShapeableImageView ivLeaveMask;
    public final ImageView ivLockImage;
    public final ImageView ivMuteImage;
    public final ImageView ivRoomTagIcon;
    public final ImageView ivUpImage;
    public final LinearLayout llCharm;
    public final SVGAImageView svgaHeadwear;
    public final SVGAImageView svgaSoundwave;
    public final TextView tvMicGender;
    public final TextView tvMicroCharm;
    public final ConcealTextView tvNick;
    /**
     * tvState is typed ImageView despite its tv prefix, so treat it as an image view.
     */
    public final ImageView tvState;
    public final WaveView waveview;

    /**
     * Stores twenty arguments in declaration order. The long run of ImageView parameters from ivGb
     * to ivUpImage still compiles if two plain ImageView arguments are swapped.
     */
    public MicroItemBinding(RelativeLayout rootView, FrameLayout flAvatarBg, ConcealAvatarView ivAvatar, ImageView ivGb, ImageView ivGroup, ShapeableImageView ivHat, ImageView ivHeadwear, ShapeableImageView ivLeaveMask, ImageView ivLockImage, ImageView ivMuteImage, ImageView ivRoomTagIcon, ImageView ivUpImage, LinearLayout llCharm, SVGAImageView svgaHeadwear, SVGAImageView svgaSoundwave, TextView tvMicGender, TextView tvMicroCharm, ConcealTextView tvNick, ImageView tvState, WaveView waveview) {
        this.rootView = rootView;
        this.flAvatarBg = flAvatarBg;
        this.ivAvatar = ivAvatar;
        this.ivGb = ivGb;
        this.ivGroup = ivGroup;
        this.ivHat = ivHat;
        this.ivHeadwear = ivHeadwear;
        this.ivLeaveMask = ivLeaveMask;
        this.ivLockImage = ivLockImage;
        this.ivMuteImage = ivMuteImage;
        this.ivRoomTagIcon = ivRoomTagIcon;
        this.ivUpImage = ivUpImage;
        this.llCharm = llCharm;
        this.svgaHeadwear = svgaHeadwear;
        this.svgaSoundwave = svgaSoundwave;
        this.tvMicGender = tvMicGender;
        this.tvMicroCharm = tvMicroCharm;
        this.tvNick = tvNick;
        this.tvState = tvState;
        this.waveview = waveview;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
