/*
 * Holds typed references to the views of one inflated fragment_datum layout, so callers reach its
 * badge frames, images, texts and photo list through fields instead of repeated lookups. inflate
 * loads the layout and passes the root to bind. bind looks up each child by id and hands them all
 * to the constructor, and getRoot returns the scroll view the layout starts with.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The profile page's data tab (fragment_datum): badges, guild name and the photo wall. */
public final class UserMhBannerBinding implements ViewBinding {
    /**
     * bind casts the passed view to NestedScrollView, so binding a view of another type fails with
     * a ClassCastException.
     */
    public final NestedScrollView rootView;
    public final FrameLayout flFansHz;
    public final FrameLayout flMp;
    public final ImageView ivCai;
    public final ImageView ivFansHz;
    public final ImageView ivMei;
    public final ImageView ivMp;
    public final ImageView ivRealName;
    public final RecyclerView rvPhoto;
    public final TextView tvFansHzLevel;
    public final TextView tvFansHzName;
    public final TextView tvGonghui;
    public final TextView tvMpName;

    /**
     * The constructor is public, so a caller can also build the binding from views it already
     * holds; each argument is stored as given, null included.
     */
    public UserMhBannerBinding(NestedScrollView rootView, FrameLayout flFansHz, FrameLayout flMp, ImageView ivCai,
            ImageView ivFansHz, ImageView ivMei, ImageView ivMp, ImageView ivRealName, RecyclerView rvPhoto,
            TextView tvFansHzLevel, TextView tvFansHzName, TextView tvGonghui, TextView tvMpName) {
        this.rootView = rootView;
        this.flFansHz = flFansHz;
        this.flMp = flMp;
        this.ivCai = ivCai;
        this.ivFansHz = ivFansHz;
        this.ivMei = ivMei;
        this.ivMp = ivMp;
        this.ivRealName = ivRealName;
        this.rvPhoto = rvPhoto;
        this.tvFansHzLevel = tvFansHzLevel;
        this.tvFansHzName = tvFansHzName;
        this.tvGonghui = tvGonghui;
        this.tvMpName = tvMpName;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    public static UserMhBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserMhBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still gives the root parent's layout
        // parameters; when attachToParent is true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_datum, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each field takes whatever findChildViewById returns for its id, and nothing is checked here,
     * so a view absent from the layout leaves its field null instead of failing the bind.
     */
    public static UserMhBannerBinding bind(View view) {
        return new UserMhBannerBinding((NestedScrollView) view,
                ViewBindings.findChildViewById(view, R.id.fl_fans_hz),
                ViewBindings.findChildViewById(view, R.id.fl_mp),
                ViewBindings.findChildViewById(view, R.id.iv_cai),
                ViewBindings.findChildViewById(view, R.id.iv_fans_hz),
                ViewBindings.findChildViewById(view, R.id.iv_mei),
                ViewBindings.findChildViewById(view, R.id.iv_mp),
                ViewBindings.findChildViewById(view, R.id.iv_real_name),
                ViewBindings.findChildViewById(view, R.id.rv_photo),
                ViewBindings.findChildViewById(view, R.id.tv_fans_hz_level),
                ViewBindings.findChildViewById(view, R.id.tv_fans_hz_name),
                ViewBindings.findChildViewById(view, R.id.tv_gonghui),
                ViewBindings.findChildViewById(view, R.id.tv_mp_name));
    }
}
