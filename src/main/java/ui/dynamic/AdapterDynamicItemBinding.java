/*
 * Binds the views of one feed row so an adapter can fill the author, text, photos and actions
 * through typed fields. Only bind is offered: the caller inflates the row itself and passes its
 * root, which must be a LinearLayout. bind looks up eleven child views in field order and throws,
 * through missing, at the first one absent. Only when every lookup succeeds does it cast the root
 * and build the binding.
 */
package ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.dynamic.R;
import com.daldevel.dynamic.widget.ExpandableTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of adapter_dynamic_item, one post in the feed: author, text, photos and the like, comment
 * and delete actions.
 */
public final class AdapterDynamicItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView ivAvatar;

    public final TextView tvNick;

    public final ImageView ivSex;

    public final TextView tvDate;

    public final TextView tvZb;

    public final ExpandableTextView tvDesc;

    public final ImageView ivOnePhoto;

    public final RecyclerView rvMorePhoto;

    public final MaterialButton tvLike;

    public final TextView tvMsg;

    public final TextView tvDel;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field it
     * sets has passed a null check.
     */
    private AdapterDynamicItemBinding(LinearLayout root, ImageView ivAvatar, TextView tvNick, ImageView ivSex, TextView tvDate, TextView tvZb, ExpandableTextView tvDesc, ImageView ivOnePhoto, RecyclerView rvMorePhoto, MaterialButton tvLike, TextView tvMsg, TextView tvDel) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.ivSex = ivSex;
        this.tvDate = tvDate;
        this.tvZb = tvZb;
        this.tvDesc = tvDesc;
        this.ivOnePhoto = ivOnePhoto;
        this.rvMorePhoto = rvMorePhoto;
        this.tvLike = tvLike;
        this.tvMsg = tvMsg;
        this.tvDel = tvDel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * If both tv_date and tv_del were absent, the exception would name tv_date, because it is
     * checked first.
     */
    public static AdapterDynamicItemBinding bind(View view) {
        ImageView ivAvatar = ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (ivAvatar == null) throw missing(view, R.id.iv_avatar);
        TextView tvNick = ViewBindings.findChildViewById(view, R.id.tv_nick);
        if (tvNick == null) throw missing(view, R.id.tv_nick);
        ImageView ivSex = ViewBindings.findChildViewById(view, R.id.iv_sex);
        if (ivSex == null) throw missing(view, R.id.iv_sex);
        TextView tvDate = ViewBindings.findChildViewById(view, R.id.tv_date);
        if (tvDate == null) throw missing(view, R.id.tv_date);
        TextView tvZb = ViewBindings.findChildViewById(view, R.id.tv_zb);
        if (tvZb == null) throw missing(view, R.id.tv_zb);
        ExpandableTextView tvDesc = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (tvDesc == null) throw missing(view, R.id.tv_desc);
        ImageView ivOnePhoto = ViewBindings.findChildViewById(view, R.id.iv_one_photo);
        if (ivOnePhoto == null) throw missing(view, R.id.iv_one_photo);
        RecyclerView rvMorePhoto = ViewBindings.findChildViewById(view, R.id.rv_more_photo);
        if (rvMorePhoto == null) throw missing(view, R.id.rv_more_photo);
        MaterialButton tvLike = ViewBindings.findChildViewById(view, R.id.tv_like);
        if (tvLike == null) throw missing(view, R.id.tv_like);
        TextView tvMsg = ViewBindings.findChildViewById(view, R.id.tv_msg);
        if (tvMsg == null) throw missing(view, R.id.tv_msg);
        TextView tvDel = ViewBindings.findChildViewById(view, R.id.tv_del);
        if (tvDel == null) throw missing(view, R.id.tv_del);
        // The root cast comes after all lookups, so a row with a missing child fails with the
        // NullPointerException before any ClassCastException from a wrong root type.
        return new AdapterDynamicItemBinding((LinearLayout) view, ivAvatar, tvNick, ivSex, tvDate, tvZb, tvDesc, ivOnePhoto, rvMorePhoto, tvLike, tvMsg, tvDel);
    }

    /**
     * Returns the exception instead of throwing it, so each check in bind reads as one throw.
     * getResourceName turns the int id into its package:type/name form for the message, and itself
     * throws Resources.NotFoundException if the id is unknown to the view's resources.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
