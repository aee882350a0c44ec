/*
 * A separate class from KPKBinding despite the nearly identical name. It holds the minimized
 * float's two avatars, two seek bars and its text, stored as the caller passes them.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.NoSildeSeekBar;
import com.google.android.material.imageview.ShapeableImageView;

/** The minimized cross-room PK float's views (layout_kpk_min_view); KPKFloatView looks them up itself. */
public final class KpkBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeableImageView ivLeftMinHead;
    public final ShapeableImageView ivRightMinHead;
    public final NoSildeSeekBar seekMinResultProgress;
    public final NoSildeSeekBar seekMinThumb;
    public final TextView tvMinDowm;

    /**
     * The avatar pair and the seek-bar pair each share a type, so a left/right or progress/thumb
     * swap at the call site still compiles.
     */
    public KpkBinding(RelativeLayout rootView, ShapeableImageView ivLeftMinHead, ShapeableImageView ivRightMinHead,
            NoSildeSeekBar seekMinResultProgress, NoSildeSeekBar seekMinThumb, TextView tvMinDowm) {
        this.rootView = rootView;
        this.ivLeftMinHead = ivLeftMinHead;
        this.ivRightMinHead = ivRightMinHead;
        this.seekMinResultProgress = seekMinResultProgress;
        this.seekMinThumb = seekMinThumb;
        this.tvMinDowm = tvMinDowm;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
