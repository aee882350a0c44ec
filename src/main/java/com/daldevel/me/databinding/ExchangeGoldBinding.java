/*
 * Inflates or wraps the gold exchange screen and holds its amount field, confirm button, two
 * marquee text views and a result text view. inflate builds the view tree, attaches it to a parent
 * on request, and delegates to bind. bind looks up five ids in order and keeps the current id, so
 * a missing view can be named in the thrown NullPointerException; only a complete set reaches the
 * constructor.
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
import com.daldevel.yangyang.widget.DrawableTextView;
import com.daldevel.yangyang.widget.MarqueeTextView;

// Binding of R.layout.activity_exchange_gold: the views the screen reaches.
public final class ExchangeGoldBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etDiamondAmount;
    public final DrawableTextView tvConfirm;
    public final MarqueeTextView tvDiamondNum;
    public final TextView tvExchangeGoldResult;
    public final MarqueeTextView tvGold;

    public ExchangeGoldBinding(LinearLayout rootView, EditText etDiamondAmount, DrawableTextView tvConfirm, MarqueeTextView tvDiamondNum, TextView tvExchangeGoldResult, MarqueeTextView tvGold) {
        this.rootView = rootView;
        this.etDiamondAmount = etDiamondAmount;
        this.tvConfirm = tvConfirm;
        this.tvDiamondNum = tvDiamondNum;
        this.tvExchangeGoldResult = tvExchangeGoldResult;
        this.tvGold = tvGold;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExchangeGoldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the inflater only borrows parent for layout params; the explicit
     * addView does the attaching and needs a non-null parent.
     */
    public static ExchangeGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exchange_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExchangeGoldBinding bind(View rootView) {
        // The start value is replaced before any break, so the error names a real id.
        int id = 0;
        missing: {
            id = R.id.et_diamond_amount;
            EditText etDiamondAmount = ViewBindings.findChildViewById(rootView, id);
            if (etDiamondAmount == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            DrawableTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missing;
            }
            // The id is spelled tv_diamondNum, in mixed case, and must match the layout exactly.
            id = R.id.tv_diamondNum;
            MarqueeTextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missing;
            }
            id = R.id.tv_exchange_gold_result;
            TextView tvExchangeGoldResult = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeGoldResult == null) {
                break missing;
            }
            id = R.id.tv_gold;
            // tv_gold and tv_diamondNum are both typed MarqueeTextView; a plain TextView under
            // either id throws ClassCastException on assignment.
            MarqueeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missing;
            }
            // The root cast to LinearLayout fails with ClassCastException if the layout root
            // changes type.
            return new ExchangeGoldBinding((LinearLayout) rootView, etDiamondAmount, tvConfirm, tvDiamondNum, tvExchangeGoldResult, tvGold);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
