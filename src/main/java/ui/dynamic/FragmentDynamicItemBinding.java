/*
 * Inflates fragment_dynamic_item and returns typed references to its refresh layout, feed list and
 * publish button. The lookups happen inside inflate itself, with no separate bind step, so an
 * instance only ever comes from a freshly inflated view.
 */
package ui.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_dynamic_item: the feed list in its refresh layout, and the publish button.
 */
public final class FragmentDynamicItemBinding implements ViewBinding {
    public final FrameLayout root;

    public final SmartRefreshLayout smartRefresh;

    public final RecyclerView rvDynamic;

    public final ImageView ivPublish;

    private FragmentDynamicItemBinding(FrameLayout root, SmartRefreshLayout smartRefresh, RecyclerView rvDynamic, ImageView ivPublish) {
        this.root = root;
        this.smartRefresh = smartRefresh;
        this.rvDynamic = rvDynamic;
        this.ivPublish = ivPublish;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentDynamicItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and is not
        // attached; whoever adds it to a view tree supplies them.
        View view = inflater.inflate(R.layout.fragment_dynamic_item, null, false);
        // The lookups are chained and id always holds the one being tried, so the exception names
        // the first missing view in the order refresh layout, list, publish button.
        int id = R.id.smart_refresh;
        SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(view, id);
        if (smartRefresh != null) {
            id = R.id.rv_dynamic;
            RecyclerView rvDynamic = ViewBindings.findChildViewById(view, id);
            if (rvDynamic != null) {
                id = R.id.iv_publish;
                ImageView ivPublish = ViewBindings.findChildViewById(view, id);
                if (ivPublish != null) {
                    return new FragmentDynamicItemBinding((FrameLayout) view, smartRefresh, rvDynamic, ivPublish);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
