/*
 * Inflates the bank card list screen and resolves its toolbar, bank text and confirm button in one
 * step. Its only factory inflates without a parent and then checks the three ids in order,
 * throwing with the resource name of the first one absent.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

// Binding of R.layout.activity_bank_card_list: the bound card and the button that binds one.
public final class BankCardListBinding implements ViewBinding {
    /**
     * Root view, exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final TextView tvBank;
    public final DrawableTextView tvConfirm;

    public BankCardListBinding(LinearLayout rootView, AppToolBar toolbar, TextView tvBank, DrawableTextView tvConfirm) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvBank = tvBank;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BankCardListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params at
        // inflation time.
        View rootView = inflater.inflate(R.layout.activity_bank_card_list, null, false);
        int id = R.id.toolbar;
        AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank != null) {
                id = R.id.tv_confirm;
                DrawableTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    return new BankCardListBinding((LinearLayout) rootView, toolbar, tvBank, tvConfirm);
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
