/*
 * Exposes the toolbar, hall label, content text, user id input and invitation label of one
 * activity_family_invite tree as fields. bind resolves five children in order and throws naming
 * the first absent one. The constructor then stores the hall label under three field names.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_family_invite: the views the screen reaches.
public final class InviteDialogData implements ViewBinding {
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final TextView tvThao;
    // The hall picker: the popup is anchored to it and it shows the chosen hall.
    public final View anchor;
    /**
     * The same TextView as tvThao and anchor, set from one constructor argument, so text written
     * through hallText shows through tvThao too.
     */
    public final TextView hallText;
    public final TextView tvContent;
    /**
     * Filled from id et_user_id; the field name differs from the id, so a search for the id will
     * not find this field by name.
     */
    public final EditText userIdInput;
    public final TextView tvInvitation;

    /**
     * Takes six views for eight fields: tvThao is reused for anchor and hallText, so a caller
     * cannot supply a separate anchor view.
     */
    public InviteDialogData(LinearLayout rootView, AppToolBar toolbar, TextView tvThao, TextView tvContent, EditText userIdInput, TextView tvInvitation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvThao = tvThao;
        this.anchor = tvThao;
        this.hallText = tvThao;
        this.tvContent = tvContent;
        this.userIdInput = userIdInput;
        this.tvInvitation = tvInvitation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteDialogData inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteDialogData inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_family_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteDialogData bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // One lookup feeds three fields, so a layout without tv_thao fails here, before
            // tvThao, anchor or hallText can exist.
            id = R.id.tv_thao;
            TextView tvThao = ViewBindings.findChildViewById(rootView, id);
            if (tvThao == null) {
                break missing;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missing;
            }
            id = R.id.et_user_id;
            EditText userIdInput = ViewBindings.findChildViewById(rootView, id);
            if (userIdInput == null) {
                break missing;
            }
            id = R.id.tv_invitation;
            TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitation == null) {
                break missing;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new InviteDialogData((LinearLayout) rootView, toolbar, tvThao, tvContent, userIdInput, tvInvitation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
