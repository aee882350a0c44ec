/*
 * Inflates or wraps the family party fragment's view tree and holds its create image, party list
 * and refresh layout. inflate creates the tree, attaches it only when asked, and calls bind. bind
 * resolves the three ids in order, stops at the first one absent and throws a NullPointerException
 * naming it, so a returned binding never has a null field.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_family_party: the views the screen reaches.
public final class FamilyPartyBinding implements ViewBinding {
    /**
     * Root of the tree, reached through getRoot.
     */
    private final FrameLayout rootView;
    public final ImageView ivCreate;
    public final RecyclerView rvParty;
    public final SmartRefreshLayout smartRefresh;

    public FamilyPartyBinding(FrameLayout rootView, ImageView ivCreate, RecyclerView rvParty, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.ivCreate = ivCreate;
        this.rvParty = rvParty;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FamilyPartyBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have nothing to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent makes addView throw NullPointerException.
     */
    public static FamilyPartyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_family_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyPartyBinding bind(View rootView) {
        int id = 0;
        // The lookup order is iv_create, rv_party, smart_refresh; if both rv_party and
        // smart_refresh are missing, only rv_party is reported.
        missing: {
            id = R.id.iv_create;
            ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivCreate == null) {
                break missing;
            }
            id = R.id.rv_party;
            RecyclerView rvParty = ViewBindings.findChildViewById(rootView, id);
            if (rvParty == null) {
                break missing;
            }
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missing;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new FamilyPartyBinding((FrameLayout) rootView, ivCreate, rvParty, smartRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
