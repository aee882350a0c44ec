/*
 * Keeps the panel's eleven views: a RelativeLayout root, a FrameLayout, the float view, two
 * images, two RecyclerViews, the seek bar and three text views. Nothing is inflated or looked up
 * here; the constructor stores each argument in its public final field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.NoSildeSeekBar;
import com.daldevel.home.widget.pk.floatview.GroupPKFloatView;

/** The team-PK panel's views (layout_group_pk_view); GroupPKView looks them up itself. */
public final class GroupPkViewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout frMax;
    public final GroupPKFloatView groupPkFloatView;
    public final ImageView closeView;
    public final ImageView thumbView;
    public final RecyclerView leftList;
    public final RecyclerView rightList;
    public final NoSildeSeekBar progressBar;
    public final TextView leftNum;
    public final TextView rightNum;
    /** tv_time_dowm, the panel's countdown. */
    public final TextView tvCountdown;

    /**
     * leftNum, rightNum and tvCountdown are all TextView, and leftList and rightList are both
     * RecyclerView, so swapped arguments compile. Which side is left and which is right follows
     * only from the call-site order.
     */
    public GroupPkViewBinding(RelativeLayout rootView, FrameLayout frMax, GroupPKFloatView groupPkFloatView,
            ImageView closeView, ImageView thumbView, RecyclerView leftList, RecyclerView rightList,
            NoSildeSeekBar progressBar, TextView leftNum, TextView rightNum, TextView tvCountdown) {
        this.rootView = rootView;
        this.frMax = frMax;
        this.groupPkFloatView = groupPkFloatView;
        this.closeView = closeView;
        this.thumbView = thumbView;
        this.leftList = leftList;
        this.rightList = rightList;
        this.progressBar = progressBar;
        this.leftNum = leftNum;
        this.rightNum = rightNum;
        this.tvCountdown = tvCountdown;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
