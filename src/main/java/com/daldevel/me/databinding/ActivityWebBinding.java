/*
 * Inflates or wraps the web screen's view tree and holds typed references to its container and
 * toolbar. inflate builds the tree, adds it to a parent if asked, and hands it to bind. bind looks
 * up each required view in a fixed order and fails on the first one it cannot find, so every
 * instance holds non-null views.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_web: the views the screen reaches.
public final class ActivityWebBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot.
     */
    private final RelativeLayout rootView;
    public final LinearLayout llContainerWebview;
    public final AppToolBar toolbar;

    public ActivityWebBinding(RelativeLayout rootView, LinearLayout llContainerWebview, AppToolBar toolbar) {
        this.rootView = rootView;
        this.llContainerWebview = llContainerWebview;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attachToRoot false and the view is added by hand, so parent must
     * be non-null whenever attachToParent is true; with it false, parent may be null.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBinding bind(View rootView) {
        // Holds the id being looked up, so a break out of the block leaves the id of the first
        // missing view for the exception message.
        int id = 0;
        missing: {
            id = R.id.ll_container_webview;
            LinearLayout llContainerWebview = ViewBindings.findChildViewById(rootView, id);
            if (llContainerWebview == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityWebBinding((RelativeLayout) rootView, llContainerWebview, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
