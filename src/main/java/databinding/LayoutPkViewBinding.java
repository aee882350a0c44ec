/*
 * Keeps the panel's RelativeLayout root and its eleven children, from the float view and the
 * expanded frame to the winner's avatar and text views. The class does no inflation or lookup; the
 * constructor stores each passed view. The root field is public here, unlike in the list bindings.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.pk.floatview.PKFloatView;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.daldevel.yangyang.widget.DrawableTextView;

/** The PK panel's views (layout_pk_view); PKView looks them up itself. */
public final class LayoutPkViewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final PKFloatView flMin;
    public final FrameLayout frMax;
    public final ConcealAvatarView ivWinAvatar;
    public final LinearLayout lltEndInvalid;
    public final RelativeLayout rlWin;
    public final RecyclerView rvMax;
    public final TextView tvCancel;
    public final TextView tvCountdownMax;
    public final TextView tvType;
    public final ConcealTextView tvWinNick;
    public final DrawableTextView tvWinScope;

    /**
     * Twelve positional parameters; tvCancel, tvCountdownMax and tvType are all TextView. A swap
     * among them compiles and shows text in the wrong view, so callers must keep this order.
     */
    public LayoutPkViewBinding(RelativeLayout rootView, PKFloatView flMin, FrameLayout frMax, ConcealAvatarView ivWinAvatar, LinearLayout lltEndInvalid, RelativeLayout rlWin, RecyclerView rvMax, TextView tvCancel, TextView tvCountdownMax, TextView tvType, ConcealTextView tvWinNick, DrawableTextView tvWinScope) {
        this.rootView = rootView;
        this.flMin = flMin;
        this.frMax = frMax;
        this.ivWinAvatar = ivWinAvatar;
        this.lltEndInvalid = lltEndInvalid;
        this.rlWin = rlWin;
        this.rvMax = rvMax;
        this.tvCancel = tvCancel;
        this.tvCountdownMax = tvCountdownMax;
        this.tvType = tvType;
        this.tvWinNick = tvWinNick;
        this.tvWinScope = tvWinScope;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
