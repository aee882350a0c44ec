/*
 * Holds the views of a room-manager list item built from one of four layouts, and each constructor
 * fixes its own layoutType from 0 to 3. The fields share names across layouts but hold different
 * widgets, so a field's name does not tell what it holds. For example, inflate stores the avatar
 * view in manage, and other layouts put SeekBars or TextViews into remove and tvNick. getRoot
 * chooses the root cast from layoutType, and inflate builds only the layoutType 2 form, from
 * adapter_room_manager_black.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.daldevel.yangyang.widget.DrawableTextView;


// Serves four layouts; layoutType tells which constructor filled the fields.
public final class BlackListItemBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup rootView;
    public final ImageView ivGender;
    public final View manage;
    public final View flAvatar;
    public final View remove;
    public final View tvNick;
    public final TextView tvId;
    public final TextView tvCount;

    /**
     * layoutType 3: a LinearLayout root, SwitchMaterials in manage and flAvatar, and SeekBars in
     * remove and tvNick.
     */
    public BlackListItemBinding(LinearLayout rootView, ImageView ivGender, SwitchMaterial manage, SwitchMaterial flAvatar, SeekBar remove, SeekBar tvNick, TextView tvId, TextView tvCount) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.ivGender = ivGender;
        this.manage = manage;
        this.flAvatar = flAvatar;
        this.remove = remove;
        this.tvNick = tvNick;
        this.tvId = tvId;
        this.tvCount = tvCount;
    }

    /**
     * Inflates the item without attaching it, then looks up each required child in turn. id always
     * holds the last id tried, so when a lookup returns null the exception names that view. For
     * example, a layout that lacks tv_id passes the first four checks and then fails naming
     * R.id.tv_id.
     */
    public static BlackListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.adapter_room_manager_black, viewGroup, false);
        int id = R.id.avatar;
        ConcealAvatarView avatarView = (ConcealAvatarView) ViewBindings.findChildViewById(viewInflate, id);
        if (avatarView != null) {
            id = R.id.fl_avatar;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, id);
            if (frameLayout != null) {
                id = R.id.iv_gender;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, id);
                if (imageView != null) {
                    id = R.id.remove_opration;
                    DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(viewInflate, id);
                    if (drawableTextView != null) {
                        id = R.id.tv_id;
                        TextView idText = (TextView) ViewBindings.findChildViewById(viewInflate, id);
                        if (idText != null) {
                            id = R.id.tv_manage_count;
                            TextView countText = (TextView) ViewBindings.findChildViewById(viewInflate, id);
                            if (countText != null) {
                                id = R.id.tv_nick;
                                ConcealTextView concealTextView = (ConcealTextView) ViewBindings.findChildViewById(viewInflate, id);
                                if (concealTextView != null) {
                                    // The argument types select the layoutType 2 constructor. It
                                    // puts the avatar in manage, the frame in flAvatar and the
                                    // remove_opration view in remove.
                                    return new BlackListItemBinding((LinearLayout) viewInflate, avatarView, frameLayout, imageView, drawableTextView, idText, countText, concealTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    /**
     * Valid only for layoutType 2 and 3; on a RelativeLayout root the cast throws
     * ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        return (LinearLayout) this.rootView;
    }

    /**
     * Valid only for layoutType 0 and 1, whose roots are RelativeLayouts.
     */
    public final RelativeLayout getRelativeRoot() {
        return (RelativeLayout) this.rootView;
    }

    @Override
    public final View getRoot() {
        // Types 0 and 1 have RelativeLayout roots and types 2 and 3 have LinearLayout roots; type
        // 3 reaches the default branch.
        switch (this.layoutType) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    public BlackListItemBinding(LinearLayout rootView, ConcealAvatarView manage, FrameLayout flAvatar, ImageView ivGender, DrawableTextView remove, TextView tvId, TextView tvCount, ConcealTextView tvNick) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.manage = manage;
        this.flAvatar = flAvatar;
        this.ivGender = ivGender;
        this.remove = remove;
        this.tvId = tvId;
        this.tvCount = tvCount;
        this.tvNick = tvNick;
    }

    /**
     * layoutType 0: a RelativeLayout root, a ShapeableImageView in manage, a plain ImageView in
     * flAvatar, and TextViews in remove and tvNick.
     */
    public BlackListItemBinding(RelativeLayout rootView, ShapeableImageView manage, ImageView ivGender, ImageView flAvatar, TextView tvId, TextView tvCount, TextView remove, TextView tvNick) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.manage = manage;
        this.ivGender = ivGender;
        this.flAvatar = flAvatar;
        this.tvId = tvId;
        this.tvCount = tvCount;
        this.remove = remove;
        this.tvNick = tvNick;
    }

    /**
     * layoutType 1: a RelativeLayout root, with a RelativeLayout in flAvatar, a ConcealTextView in
     * remove and a DrawableTextView in tvNick.
     */
    public BlackListItemBinding(RelativeLayout rootView, ConcealAvatarView manage, ImageView ivGender, TextView tvId, RelativeLayout flAvatar, ConcealTextView remove, TextView tvCount, DrawableTextView tvNick) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.manage = manage;
        this.ivGender = ivGender;
        this.tvId = tvId;
        this.flAvatar = flAvatar;
        this.remove = remove;
        this.tvCount = tvCount;
        this.tvNick = tvNick;
    }
}
