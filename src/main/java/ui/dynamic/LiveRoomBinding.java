/*
 * Wraps one of three layouts behind one set of View fields, and the constructor used fixes
 * variant. Variant 0 is a layout with a list and a refresh layout, 2 is a layout with a progress
 * bar, and 1 is a layout of three ConcealAvatarViews in frames. Each field is a plain View, so
 * callers must cast it to the class that the variant supplied.
 */
package ui.dynamic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.daldevel.yangyang.widget.NumberProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveRoomBinding implements ViewBinding {
    /**
     * The second constructor sets 2 and the third sets 1, so constructor order does not match
     * variant numbers.
     */
    public final int variant;

    public final View avatarCenter;

    /**
     * Holds a LinearLayout in variants 0 and 2 and a ConcealAvatarView in variant 1; casting
     * without checking variant can throw.
     */
    public final View avatarLeft;

    public final View avatarRight;

    /**
     * Holds a RelativeLayout, a NumberProgressBar or a FrameLayout, depending on variant.
     */
    public final View container;

    public final RelativeLayout root;

    public final View footer;

    public final View countText;

    public LiveRoomBinding(RelativeLayout root, TextView countText, LinearLayout avatarLeft, RelativeLayout container, RecyclerView avatarRight, SmartRefreshLayout avatarCenter, TextView footer) {
        this.variant = 0;
        this.root = root;
        this.countText = countText;
        this.avatarLeft = avatarLeft;
        this.container = container;
        this.avatarRight = avatarRight;
        this.avatarCenter = avatarCenter;
        this.footer = footer;
    }

    public LiveRoomBinding(RelativeLayout root, LinearLayout avatarLeft, NumberProgressBar container, DrawableTextView avatarRight, TextView countText, DrawableTextView avatarCenter, TextView footer) {
        this.variant = 2;
        this.root = root;
        this.avatarLeft = avatarLeft;
        this.container = container;
        this.avatarRight = avatarRight;
        this.countText = countText;
        this.avatarCenter = avatarCenter;
        this.footer = footer;
    }

    public LiveRoomBinding(RelativeLayout root, FrameLayout container, FrameLayout countText, FrameLayout footer, ConcealAvatarView avatarLeft, ConcealAvatarView avatarRight, ConcealAvatarView avatarCenter) {
        this.variant = 1;
        this.root = root;
        this.container = container;
        this.countText = countText;
        this.footer = footer;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.avatarCenter = avatarCenter;
    }

    public final RelativeLayout getRootLayout() {
        return this.root;
    }

    @Override
    public final View getRoot() {
        // Every variant stores its root in root, so all of them return it.
        switch (this.variant) {
            default:
                return this.root;
        }
    }
}
