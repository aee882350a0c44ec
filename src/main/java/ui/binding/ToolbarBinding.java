package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

public final class ToolbarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppToolBar back;
    public final ShapeableImageView blackTitle;
    public final RecyclerView rcvBlurImg;
    public final DrawableTextView title;
    public final TextView tvTitle;

    public ToolbarBinding(RelativeLayout rootView, AppToolBar back, ShapeableImageView blackTitle, RecyclerView rcvBlurImg, DrawableTextView title, TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.blackTitle = blackTitle;
        this.rcvBlurImg = rcvBlurImg;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
