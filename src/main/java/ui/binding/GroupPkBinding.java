/*
 * Holds the minimized team-PK float's two seek bars and its text as the caller passes them, and
 * getRoot returns the RelativeLayout root.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.NoSildeSeekBar;

/** The minimized team-PK float's views (layout_group_min_view); GroupPKFloatView looks them up itself. */
public final class GroupPkBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final NoSildeSeekBar seekMinResultProgress;
    public final NoSildeSeekBar seekMinThumb;
    public final TextView tvMinDowm;

    /**
     * Both seek bars share the NoSildeSeekBar type, so swapping seekMinResultProgress and
     * seekMinThumb at the call site still compiles.
     */
    public GroupPkBinding(RelativeLayout rootView, NoSildeSeekBar seekMinResultProgress, NoSildeSeekBar seekMinThumb,
            TextView tvMinDowm) {
        this.rootView = rootView;
        this.seekMinResultProgress = seekMinResultProgress;
        this.seekMinThumb = seekMinThumb;
        this.tvMinDowm = tvMinDowm;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
