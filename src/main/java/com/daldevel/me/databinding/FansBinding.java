/*
 * Wraps an inflated fragment_fans tree so callers reach its list and pull-to-refresh container as
 * fields. Either inflate overload passes the layout root to bind, which checks the one required
 * child and then builds the instance.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_fans: the views the screen reaches.
public final class FansBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    public final RecyclerView rvFans;
    /**
     * Holds the same object as rootView, because bind passes the root for both parameters.
     */
    public final SmartRefreshLayout smartRefresh;

    public FansBinding(SmartRefreshLayout rootView, RecyclerView rvFans, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvFans = rvFans;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static FansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, and
        // parent still shapes its layout params. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FansBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.rv_fans;
            RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
            if (rvFans == null) {
                break missing;
            }
            // The root is the refresh layout itself.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;
            return new FansBinding((SmartRefreshLayout) rootView, rvFans, smartRefresh);
        }
        // Control reaches this line only through break missing, after id was set to the failed
        // lookup, so the starting 0 is never reported; the message reads like
        // "<package>:id/rv_fans".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
