/*
 * Binds the choose-account screen layout. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds the toolbar, avatar, list, action and hint views
 * and wraps them with the RelativeLayout root that getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

public final class ToolbarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppToolBar toolbar;
    public final ShapeableImageView ivAvatar;
    public final RecyclerView list;
    public final DrawableTextView action;
    public final TextView hint;

    public ToolbarBinding(RelativeLayout rootView, AppToolBar toolbar, ShapeableImageView ivAvatar, RecyclerView list, DrawableTextView action, TextView hint) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.list = list;
        this.action = action;
        this.hint = hint;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent instead of the layout root, and bind would then search and cast the
        // wrong view. The root is added to the parent by hand instead. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_choose_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the choose-account layout; a missing view fails with its resource name. */
    public static ToolbarBinding bind(View rootView) {
        // id is updated before each lookup, so after the first null result it still names that
        // view for the exception below.
        int id = R.id.toolbar;
        AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.action;
                    DrawableTextView action = ViewBindings.findChildViewById(rootView, id);
                    if (action != null) {
                        id = R.id.hint;
                        TextView hint = ViewBindings.findChildViewById(rootView, id);
                        if (hint != null) {
                            // The cast requires the layout's root to be a RelativeLayout; any
                            // other root throws ClassCastException.
                            return new ToolbarBinding((RelativeLayout) rootView, toolbar, ivAvatar, list, action, hint);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
