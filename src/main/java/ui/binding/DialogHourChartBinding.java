/*
 * Holds the hour-chart dialog's views as final fields. The only factory, a three-argument inflate,
 * loads dialog_hour_chart. It adds the view to the parent on request and looks up the seven
 * children straight into the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daldevel.home.R;

/** The hour chart dialog's views (dialog_hour_chart): the two tabs, the hour's countdown and the pages. */
public final class DialogHourChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioGroup radioGroup;
    public final RadioButton radio1;
    public final RadioButton radio2;
    /**
     * Minutes and seconds are separate TextViews, so a caller writes each part of the countdown on
     * its own.
     */
    public final TextView tvMinute;
    public final TextView tvSecond;
    public final TextView tvRankReward;
    public final ViewPager2 viewPager2;

    public DialogHourChartBinding(LinearLayout rootView, RadioGroup radioGroup, RadioButton radio1, RadioButton radio2, TextView tvMinute, TextView tvSecond, TextView tvRankReward, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvRankReward = tvRankReward;
        this.viewPager2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A parent argument is always expected, and it must be non-null when attachToParent is true.
     * The layout is inflated unattached so that its own root is what gets cast to LinearLayout.
     */
    public static DialogHourChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_hour_chart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // radio_1 and radio_2 are both RadioButtons, so swapping them compiles and crosses the two
        // tabs. Missing ids become null fields.
        return new DialogHourChartBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.radio_group),
                ViewBindings.findChildViewById(view, R.id.radio_1),
                ViewBindings.findChildViewById(view, R.id.radio_2),
                ViewBindings.findChildViewById(view, R.id.tv_minute),
                ViewBindings.findChildViewById(view, R.id.tv_second),
                ViewBindings.findChildViewById(view, R.id.tv_rank_reward),
                ViewBindings.findChildViewById(view, R.id.view_pager2));
    }
}
