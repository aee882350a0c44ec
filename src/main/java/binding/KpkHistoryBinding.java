/*
 * Holds the views of the hall PK history screen: a LinearLayout root, a list, a toolbar and a
 * SmartRefreshLayout for pull-to-refresh. Only the constructor fills the fields, from views the
 * caller has already found.
 */
package binding;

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

/** The hall PK history screen's views. */
public final class KpkHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvList;
    public final AppToolBar appToolBar;
    public final SmartRefreshLayout swipeRefresh;

    public KpkHistoryBinding(LinearLayout rootView, RecyclerView rvList, AppToolBar appToolBar, SmartRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.appToolBar = appToolBar;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use the root as one
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
