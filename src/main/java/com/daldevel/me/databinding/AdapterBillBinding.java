/*
 * Wraps an already inflated bill row and resolves seven child views by id into typed public
 * fields. bind walks a fixed id array and stores each hit in a parallel array, stopping with an
 * exception at the first id that is absent. Only when all seven are found does it cast them and
 * pass them to the private constructor, so bind is the only way to get an instance.
 */
package com.daldevel.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.me.R;

// Binding of R.layout.adapter_bill (a bill row); BillAdapter shows and hides its views by bill type.
public final class AdapterBillBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView avatarView;
    public final ImageView chaImageTwo;
    public final TextView genderImage;
    public final TextView nickText;
    public final TextView nickLayout;
    public final TextView numberText;
    public final TextView chaValueText;

    private AdapterBillBinding(RelativeLayout rootView, TextView avatarView, ImageView chaImageTwo, TextView genderImage,
            TextView nickText, TextView nickLayout, TextView numberText, TextView chaValueText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.chaImageTwo = chaImageTwo;
        this.genderImage = genderImage;
        this.nickText = nickText;
        this.nickLayout = nickLayout;
        this.numberText = numberText;
        this.chaValueText = chaValueText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterBillBinding bind(View view) {
        // Order matters: index i here feeds constructor argument i+1, so tv_show_str lands in
        // avatarView, iv_gift in chaImageTwo and tv_time in chaValueText; reordering either list
        // silently swaps fields.
        int[] ids = {R.id.tv_show_str, R.id.iv_gift, R.id.tv_gift_name, R.id.tv_target_nick, R.id.tv_receive_nick,
                R.id.tv_num, R.id.tv_time};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout gives an id a different view type; for
        // example, found[1] must be an ImageView.
        return new AdapterBillBinding((RelativeLayout) view, (TextView) found[0], (ImageView) found[1], (TextView) found[2],
                (TextView) found[3], (TextView) found[4], (TextView) found[5], (TextView) found[6]);
    }
}
