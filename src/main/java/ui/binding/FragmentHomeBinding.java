/*
 * Exposes the home tab's views as final fields. inflate loads fragment_home and attaches it on
 * request. bind looks up the tab strip, three image buttons, the refresh container, the banner,
 * the hot label and both lists by id, then passes them to the constructor in that order.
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
import com.daldevel.yangyang.widget.Banner;
import com.daldevel.yangyang.widget.CusTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The home tab (fragment_home): tab strip, search / rank / create-room buttons, banner, hot list and room list. */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A CusTabLayout, the app's own tab widget class.
     */
    public final CusTabLayout tabLayout;
    public final ImageView ivSearch;
    public final ImageView ivHomeRank;
    public final ImageView ivCrateRoom;
    public final SmartRefreshLayout smartRefresh;
    public final Banner banner;
    /**
     * tvHot and rvHot are separate fields, so changing the visibility of one leaves the other as
     * it was.
     */
    public final TextView tvHot;
    public final RecyclerView rvHot;
    public final RecyclerView rvRoomList;

    public FragmentHomeBinding(LinearLayout rootView, CusTabLayout tabLayout, ImageView ivSearch,
            ImageView ivHomeRank, ImageView ivCrateRoom, SmartRefreshLayout smartRefresh, Banner banner,
            TextView tvHot, RecyclerView rvHot, RecyclerView rvRoomList) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.ivSearch = ivSearch;
        this.ivHomeRank = ivHomeRank;
        this.ivCrateRoom = ivCrateRoom;
        this.smartRefresh = smartRefresh;
        this.banner = banner;
        this.tvHot = tvHot;
        this.rvHot = rvHot;
        this.rvRoomList = rvRoomList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is not in any hierarchy until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives fragment_home's own root. attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHomeBinding bind(View view) {
        // Order must match the constructor. The three ImageView ids and the two RecyclerView ids
        // share types, so swapping rv_hot and rv_room_list would compile and cross the lists. A
        // missing id leaves null.
        return new FragmentHomeBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.tab_layout),
                ViewBindings.findChildViewById(view, R.id.iv_search),
                ViewBindings.findChildViewById(view, R.id.iv_home_rank),
                ViewBindings.findChildViewById(view, R.id.iv_crate_room),
                ViewBindings.findChildViewById(view, R.id.smart_refresh),
                ViewBindings.findChildViewById(view, R.id.banner),
                ViewBindings.findChildViewById(view, R.id.tv_hot),
                ViewBindings.findChildViewById(view, R.id.rv_hot),
                ViewBindings.findChildViewById(view, R.id.rv_room_list));
    }
}
