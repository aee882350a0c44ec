/*
 * Carries the views of one dress-up list page as final fields. Unlike the other bindings it has no
 * inflate or bind, so whoever constructs it must look every view up itself.
 */
package com.daldevel.me.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_shop_mall_item (one dress-up list page); MallItemFragment.createVB
// looks the views up and builds it.
public final class FragmentDressUpBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llBottom;
    public final RecyclerView rvMall;
    public final SmartRefreshLayout smartRefresh;
    public final TextView tvBuy;
    public final TextView tvPrice;
    public final TextView tvSongOrDress;
    public final TextView tvTime;

    /**
     * Stores each argument as given, with no null or type check, so a missing view surfaces only
     * when a caller later touches that field.
     */
    public FragmentDressUpBinding(LinearLayout rootView, LinearLayout llBottom, RecyclerView rvMall,
            SmartRefreshLayout smartRefresh, TextView tvBuy, TextView tvPrice, TextView tvSongOrDress,
            TextView tvTime) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.rvMall = rvMall;
        this.smartRefresh = smartRefresh;
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
        this.tvSongOrDress = tvSongOrDress;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
