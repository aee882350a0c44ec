/*
 * Keeps the friends list's RecyclerView and SmartRefreshLayout together with the root, exactly as
 * given to the constructor. There is no inflate or bind step.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.fragment_friend: the screen finds its views itself and hands them in.
public final class FriendsBinding implements ViewBinding {
    /**
     * Private; read it through getRoot.
     */
    private final SmartRefreshLayout rootView;
    public final RecyclerView rvFriends;
    public final SmartRefreshLayout smartRefresh;

    public FriendsBinding(SmartRefreshLayout rootView, RecyclerView rvFriends, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvFriends = rvFriends;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
