/*
 * Holds the PK creation layout's root and its fourteen child views. Both inflate overloads lead to
 * bind, which looks up each child by id under the root. bind then passes the views to the
 * constructor in that constructor's parameter order. The binding only stores references; the
 * activity that uses it fills in the names and ids, reads the selected radio button and reacts to
 * the button.
 */
package com.daldevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;

/** The cross-room PK creation screen's views. */
public final class ActivityKpkCreateBinding implements ViewBinding {
    /**
     * This is the inflated root, cast to LinearLayout, so bind throws ClassCastException if the
     * root of the given view is another type.
     */
    public final LinearLayout rootView;
    public final AppToolBar appToolBar;
    public final ImageView ivLeft;
    public final TextView tvLeftName;
    public final TextView tvLeftId;
    public final ImageView ivAddPk;
    public final TextView tvRightName;
    public final TextView tvRightId;
    public final RadioGroup radioTime;
    public final RadioButton rb10;
    public final RadioButton rb30;
    public final RadioButton rb60;
    public final RadioButton rb120;
    public final RadioButton rbCustom;
    public final Button btnPk;

    public ActivityKpkCreateBinding(LinearLayout rootView, AppToolBar appToolBar, ImageView ivLeft, TextView tvLeftName, TextView tvLeftId, ImageView ivAddPk, TextView tvRightName, TextView tvRightId, RadioGroup radioTime, RadioButton rb10, RadioButton rb30, RadioButton rb60, RadioButton rb120, RadioButton rbCustom, Button btnPk) {
        this.rootView = rootView;
        this.appToolBar = appToolBar;
        this.ivLeft = ivLeft;
        this.tvLeftName = tvLeftName;
        this.tvLeftId = tvLeftId;
        this.ivAddPk = ivAddPk;
        this.tvRightName = tvRightName;
        this.tvRightId = tvRightId;
        this.radioTime = radioTime;
        this.rb10 = rb10;
        this.rb30 = rb30;
        this.rb60 = rb60;
        this.rb120 = rb120;
        this.rbCustom = rbCustom;
        this.btnPk = btnPk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityKpkCreateBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates the layout with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    public static ActivityKpkCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand. As a
        // result, the returned binding's root is the layout's own root rather than the parent.
        // With a null parent, the layout params declared on the XML root are dropped.
        View view = inflater.inflate(R.layout.activity_kpk_create, parent, false);
        // Passing true together with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Can also wrap a view that was inflated elsewhere, as long as its tree holds these ids.
     */
    public static ActivityKpkCreateBinding bind(View view) {
        // The constructor takes its views by position, so this list must follow the constructor's
        // parameter order. Several views share a type, such as TextView and RadioButton, so
        // swapping two of them still compiles and binds the wrong view. A missing id yields a null
        // field instead of an error here.
        return new ActivityKpkCreateBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.app_tool_bar),
                ViewBindings.findChildViewById(view, R.id.iv_left),
                ViewBindings.findChildViewById(view, R.id.tv_left_name),
                ViewBindings.findChildViewById(view, R.id.tv_left_id),
                ViewBindings.findChildViewById(view, R.id.iv_add_pk),
                ViewBindings.findChildViewById(view, R.id.tv_right_name),
                ViewBindings.findChildViewById(view, R.id.tv_right_id),
                ViewBindings.findChildViewById(view, R.id.radio_time),
                ViewBindings.findChildViewById(view, R.id.rb_10),
                ViewBindings.findChildViewById(view, R.id.rb_30),
                ViewBindings.findChildViewById(view, R.id.rb_60),
                ViewBindings.findChildViewById(view, R.id.rb_120),
                ViewBindings.findChildViewById(view, R.id.rb_custom),
                ViewBindings.findChildViewById(view, R.id.btn_pk));
    }
}
