/*
 * Holds one income-log tab's views as final fields. inflate loads fragment_flow_water and adds it
 * to a parent on request. bind then looks up the date icon, the list, the time text and the total
 * by id and passes them in constructor order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One tab of the room income log (fragment_flow_water): the date picker, the day's list and its total. */
public final class FlowWaterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivDate;
    public final RecyclerView rvView;
    public final TextView tvPromotionItemTime;
    public final TextView tvTotal;

    public FlowWaterBinding(LinearLayout rootView, ImageView ivDate, RecyclerView rvView, TextView tvPromotionItemTime, TextView tvTotal) {
        this.rootView = rootView;
        this.ivDate = ivDate;
        this.rvView = rvView;
        this.tvPromotionItemTime = tvPromotionItemTime;
        this.tvTotal = tvTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FlowWaterBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static FlowWaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root. attachToParent true with a null
        // parent throws at addView.
        View view = inflater.inflate(R.layout.fragment_flow_water, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FlowWaterBinding bind(View view) {
        // The root must be a LinearLayout. tv_promotion_item_time and tv_total are both TextViews,
        // so swapping them would compile and cross the fields. An absent id stores null.
        return new FlowWaterBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_date),
                ViewBindings.findChildViewById(view, R.id.rv_view),
                ViewBindings.findChildViewById(view, R.id.tv_promotion_item_time),
                ViewBindings.findChildViewById(view, R.id.tv_total));
    }
}
