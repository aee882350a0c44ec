/*
 * Holds the references for the cross-room PK panel, with the left and right sides mirrored. Each
 * side has an avatar, an info block, two lists and id, name and number text. The constructor only
 * stores what the caller found, and getRoot returns the FrameLayout root. It also holds
 * kpkFloatView, the minimized float whose own views KpkBinding holds, so one binding reaches both
 * the full panel and its float.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.NoSildeSeekBar;
import com.daldevel.home.widget.pk.floatview.KPKFloatView;
import com.google.android.material.imageview.ShapeableImageView;

/** The cross-room PK panel's views (layout_party_kpk); KPKView looks them up itself. */
public final class KPKBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout frMax;
    public final ShapeableImageView ivLeftPk;
    public final ShapeableImageView ivRightPk;
    public final ImageView ivThumb;
    public final KPKFloatView kpkFloatView;
    public final RelativeLayout rlLeftInfo;
    public final RelativeLayout rlRightInfo;
    /**
     * Four lists, two per side, named Meili and Shenghao; each needs its own adapter from the
     * caller.
     */
    public final RecyclerView rvLeftMeili;
    public final RecyclerView rvLeftShenghao;
    public final RecyclerView rvRightMeili;
    public final RecyclerView rvRightShenghao;
    public final NoSildeSeekBar skbPkResultProgress;
    public final TextView tvClose;
    /**
     * tvLeftId through tvRightNum are six TextViews in a row in the constructor, so a left/right
     * or id/name/num swap compiles without error.
     */
    public final TextView tvLeftId;
    public final TextView tvLeftName;
    public final TextView tvLeftNum;
    public final TextView tvRightId;
    public final TextView tvRightName;
    public final TextView tvRightNum;
    /** tv_time_dowm, the panel's countdown. */
    public final TextView tvCountdown;

    /**
     * Stores twenty-one arguments in declaration order, ending with tvCountdown, and checks none
     * of them for null.
     */
    public KPKBinding(FrameLayout rootView, FrameLayout frMax, ShapeableImageView ivLeftPk,
            ShapeableImageView ivRightPk, ImageView ivThumb, KPKFloatView kpkFloatView, RelativeLayout rlLeftInfo,
            RelativeLayout rlRightInfo, RecyclerView rvLeftMeili, RecyclerView rvLeftShenghao,
            RecyclerView rvRightMeili, RecyclerView rvRightShenghao, NoSildeSeekBar skbPkResultProgress,
            TextView tvClose, TextView tvLeftId, TextView tvLeftName, TextView tvLeftNum, TextView tvRightId,
            TextView tvRightName, TextView tvRightNum, TextView tvCountdown) {
        this.rootView = rootView;
        this.frMax = frMax;
        this.ivLeftPk = ivLeftPk;
        this.ivRightPk = ivRightPk;
        this.ivThumb = ivThumb;
        this.kpkFloatView = kpkFloatView;
        this.rlLeftInfo = rlLeftInfo;
        this.rlRightInfo = rlRightInfo;
        this.rvLeftMeili = rvLeftMeili;
        this.rvLeftShenghao = rvLeftShenghao;
        this.rvRightMeili = rvRightMeili;
        this.rvRightShenghao = rvRightShenghao;
        this.skbPkResultProgress = skbPkResultProgress;
        this.tvClose = tvClose;
        this.tvLeftId = tvLeftId;
        this.tvLeftName = tvLeftName;
        this.tvLeftNum = tvLeftNum;
        this.tvRightId = tvRightId;
        this.tvRightName = tvRightName;
        this.tvRightNum = tvRightNum;
        this.tvCountdown = tvCountdown;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
