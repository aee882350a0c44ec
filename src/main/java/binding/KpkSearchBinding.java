/*
 * Holds the views of the PK room search screen: a toolbar, a search field with a clear icon, a
 * layout for the no-result state and a result list. Each field is set once by the constructor,
 * from views the caller looked up.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;

/** The PK room search screen's views. */
public final class KpkSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar appToolBar;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final LinearLayout llNoData;
    public final RecyclerView rvData;

    public KpkSearchBinding(LinearLayout rootView, AppToolBar appToolBar, EditText etSearch, ImageView ivClear, LinearLayout llNoData, RecyclerView rvData) {
        this.rootView = rootView;
        this.appToolBar = appToolBar;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.llNoData = llNoData;
        this.rvData = rvData;
    }

    /**
     * Narrowing the return type to LinearLayout lets callers treat the root as one without
     * casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
