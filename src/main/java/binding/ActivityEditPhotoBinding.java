/*
 * Holds the views of R.layout.activity_edit_photo: a LinearLayout root with a toolbar and a photo
 * RecyclerView. inflate builds the view tree and hands it to bind, which looks up each child by id
 * and wraps them. The one-argument inflate leaves the tree unattached.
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

/** The photo editing screen's views. */
public final class ActivityEditPhotoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final RecyclerView rvPhoto;

    public ActivityEditPhotoBinding(LinearLayout rootView, AppToolBar toolbar, RecyclerView rvPhoto) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvPhoto = rvPhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEditPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated root rather than the parent. It is then added
        // by hand only when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_edit_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditPhotoBinding bind(View view) {
        // The cast fails if the root is not a LinearLayout. findChildViewById returns null for an
        // id it cannot find, and that field then holds null.
        return new ActivityEditPhotoBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.rv_photo));
    }
}
