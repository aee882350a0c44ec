/*
 * Holds the photo viewer's RelativeLayout root, the tvNum TextView and a ViewPager2, stored as
 * passed to the constructor; it has no inflate or bind of its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.home.R;

/** The photo viewer's views. */
public final class PhotoPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView tvNum;
    /**
     * The ViewPager2 shows no pages until the caller sets an adapter on it.
     */
    public final ViewPager2 viewPager2;

    public PhotoPagerBinding(RelativeLayout rootView, TextView tvNum, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.viewPager2 = viewPager2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
