/*
 * Groups the group PK history screen's root, list, toolbar and pull-to-refresh container as
 * fields. No lookup happens here: the caller finds each view and passes it to the constructor in
 * this order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The group PK history screen's views. */
public final class ActivityGroupHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvGroup;
    public final AppToolBar toolbar;
    /**
     * Typed as SmartRefreshLayout, so its refresh methods can be called without a cast.
     */
    public final SmartRefreshLayout smartRefresh;

    public ActivityGroupHistoryBinding(LinearLayout rootView, RecyclerView rvGroup, AppToolBar toolbar, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvGroup = rvGroup;
        this.toolbar = toolbar;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
