/*
 * Holds the two EditText inputs, an icon, a RelativeLayout and the toolbar of the
 * activity_nick_sign screen as public fields. inflate builds the tree and passes its root to bind,
 * which checks the five ids in order. It returns an instance only when all five exist and
 * otherwise throws with the resource name of the first missing id.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_nick_sign: the views the screen reaches.
public final class NickSignBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etContent;
    /**
     * A separate view from etContent with its own id, et_content_nick; the two inputs share no
     * state through this class.
     */
    public final EditText etContentNick;
    public final ImageView ivCancelNickEt;
    public final RelativeLayout rltNick;
    public final AppToolBar toolbar;

    public NickSignBinding(LinearLayout rootView, EditText etContent, EditText etContentNick, ImageView ivCancelNickEt, RelativeLayout rltNick, AppToolBar toolbar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etContentNick = etContentNick;
        this.ivCancelNickEt = ivCancelNickEt;
        this.rltNick = rltNick;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NickSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws. Inflating with
     * attachToRoot false keeps the returned view as the layout root, so bind sees it.
     */
    public static NickSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nick_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is et_content, et_content_nick, iv_cancel_nick_et, rlt_nick, toolbar. With
     * rlt_nick and toolbar both absent, the exception names rlt_nick, because the break happens
     * before toolbar is tried.
     */
    public static NickSignBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missing;
            }
            id = R.id.et_content_nick;
            EditText etContentNick = ViewBindings.findChildViewById(rootView, id);
            if (etContentNick == null) {
                break missing;
            }
            id = R.id.iv_cancel_nick_et;
            ImageView ivCancelNickEt = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelNickEt == null) {
                break missing;
            }
            id = R.id.rlt_nick;
            RelativeLayout rltNick = ViewBindings.findChildViewById(rootView, id);
            if (rltNick == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // The cast requires a LinearLayout root; a view with a different root type passed to
            // bind throws ClassCastException.
            return new NickSignBinding((LinearLayout) rootView, etContent, etContentNick, ivCancelNickEt, rltNick, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
