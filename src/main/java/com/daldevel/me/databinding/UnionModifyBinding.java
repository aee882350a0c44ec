/*
 * Binds activity_union_modify: a LinearLayout root holding three EditTexts, a ShapeableImageView,
 * an AppToolBar and a DrawableTextView, each found by id. Both inflate overloads go through bind,
 * which checks the six ids in field order and throws naming the first one absent. The constructor
 * just stores the views it receives.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;

// Binding of R.layout.activity_union_modify: the views the screen reaches.
public final class UnionModifyBinding implements ViewBinding {
    /**
     * Private root, cast to LinearLayout in bind and returned by getRoot.
     */
    private final LinearLayout rootView;
    public final EditText etGonggao;
    public final EditText etName;
    public final EditText etXuanyan;
    public final ShapeableImageView ivAvatar;
    public final AppToolBar toolbar;
    public final DrawableTextView tvConfirm;

    public UnionModifyBinding(LinearLayout rootView, EditText etGonggao, EditText etName, EditText etXuanyan, ShapeableImageView ivAvatar, AppToolBar toolbar, DrawableTextView tvConfirm) {
        this.rootView = rootView;
        this.etGonggao = etGonggao;
        this.etName = etName;
        this.etXuanyan = etXuanyan;
        this.ivAvatar = ivAvatar;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UnionModifyBinding inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root at inflation.
        return inflate(inflater, null, false);
    }

    public static UnionModifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, not parent. parent
        // is still used to build LayoutParams, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_union_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnionModifyBinding bind(View rootView) {
        int id = 0;
        // Every break lands on the throw with id already set to the lookup that came back null.
        // For example, a layout without et_xuanyan gets past et_gonggao and et_name, then reports
        // et_xuanyan.
        missing: {
            id = R.id.et_gonggao;
            EditText etGonggao = ViewBindings.findChildViewById(rootView, id);
            if (etGonggao == null) {
                break missing;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missing;
            }
            id = R.id.et_xuanyan;
            EditText etXuanyan = ViewBindings.findChildViewById(rootView, id);
            if (etXuanyan == null) {
                break missing;
            }
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            DrawableTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missing;
            }
            // Reached only when all six lookups returned views. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new UnionModifyBinding((LinearLayout) rootView, etGonggao, etName, etXuanyan, ivAvatar, toolbar, tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
