/*
 * Holds the splash layout's root and child views so the screen can reach each one through a field
 * instead of looking it up. inflate builds the layout without a parent, looks up each child once
 * by id, and passes the results to the constructor in its parameter order. The binding only stores
 * references; it sets no text, listeners or visibility.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The splash screen's views: the splash image with its skip countdown, and the agreement panel. */
public final class SplashActivityBinding implements ViewBinding {
    /**
     * This is the inflated layout itself, cast to FrameLayout, so inflate throws
     * ClassCastException if activity_splash's root is any other type.
     */
    public final FrameLayout rootView;
    public final ImageView ivBg;
    public final TextView tvTimeTiao;
    public final LinearLayout llProtocol;
    public final TextView tvDesc;
    public final TextView tvCancel;
    public final TextView tvOk;

    public SplashActivityBinding(FrameLayout rootView, ImageView ivBg, TextView tvTimeTiao,
            LinearLayout llProtocol, TextView tvDesc, TextView tvCancel, TextView tvOk) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvTimeTiao = tvTimeTiao;
        this.llProtocol = llProtocol;
        this.tvDesc = tvDesc;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied here; the
        // activity's setContentView supplies them when it adds the view.
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        // findChildViewById returns null for an id absent from the layout, and the constructor
        // stores what it gets unchecked, so a missing view only fails where its field is used.
        return new SplashActivityBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_bg),
                ViewBindings.findChildViewById(view, R.id.tv_time_tiao),
                ViewBindings.findChildViewById(view, R.id.ll_protocol),
                ViewBindings.findChildViewById(view, R.id.tv_desc),
                ViewBindings.findChildViewById(view, R.id.tv_cancel),
                ViewBindings.findChildViewById(view, R.id.tv_ok));
    }
}
