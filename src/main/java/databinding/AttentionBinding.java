/*
 * Stores the list's root, its RecyclerView and its SmartRefreshLayout exactly as passed to the
 * constructor. No lookup or null check happens here.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_attention: the screen finds its views itself and hands them in.
public final class AttentionBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach it only through getRoot.
     */
    private final SmartRefreshLayout rootView;
    public final RecyclerView rvAttention;
    public final SmartRefreshLayout smartRefresh;

    public AttentionBinding(SmartRefreshLayout rootView, RecyclerView rvAttention, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvAttention = rvAttention;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
