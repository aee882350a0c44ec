/*
 * Stores references to one hour chart page's views as the caller passes them. There is no inflate
 * or bind here, so building an instance depends on lookups made elsewhere.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** One hour chart page (fragment_hour_chart): last hour's ten, this hour's list and my place. */
public final class HourChartBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeableImageView ivAvatar;
    public final LinearLayout llNoData;
    public final TextView noDataText;
    public final RecyclerView rvNewRank;
    public final RecyclerView rvOldRank;
    public final TextView tvDisparity;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvRank;

    /**
     * rvNewRank and rvOldRank share the RecyclerView type and sit next to each other, so argument
     * order is the only thing that ties each one to its list.
     */
    public HourChartBinding(RelativeLayout rootView, ShapeableImageView ivAvatar, LinearLayout llNoData, TextView noDataText, RecyclerView rvNewRank, RecyclerView rvOldRank, TextView tvDisparity, TextView tvName, TextView tvNum, TextView tvRank) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llNoData = llNoData;
        this.noDataText = noDataText;
        this.rvNewRank = rvNewRank;
        this.rvOldRank = rvOldRank;
        this.tvDisparity = tvDisparity;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
    }

    /**
     * Declared to return View rather than RelativeLayout, so callers that need RelativeLayout
     * methods must read rootView directly or cast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
