/*
 * Holds the list's RecyclerView and SmartRefreshLayout along with the root, stored unchanged from
 * the constructor. There is no inflate or bind here.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_union_sort: the screen finds its views itself and hands them in.
public final class UnionSortBinding implements ViewBinding {
    /**
     * Private; getRoot is its only accessor.
     */
    private final SmartRefreshLayout rootView;
    public final RecyclerView rvData;
    public final SmartRefreshLayout smartRefresh;

    public UnionSortBinding(SmartRefreshLayout rootView, RecyclerView rvData, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
