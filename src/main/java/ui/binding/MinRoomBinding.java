/*
 * Stores the collapsed room float's root, its avatar, two close icons and an inner RelativeLayout
 * as the caller passes them.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** The collapsed room float's views (layout_room_min); MinRoomFloatView looks them up itself. */
public final class MinRoomBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivCloseVoice;
    public final ImageView ivCloseZego;
    public final ShapeableImageView ivRoomAvatar;
    /**
     * llRoomMin is a RelativeLayout despite its ll prefix, and it is a different view from
     * rootView even though both share that type.
     */
    public final RelativeLayout llRoomMin;

    /**
     * ivCloseVoice and ivCloseZego are neighbouring ImageViews, so their order is not checked by
     * type.
     */
    public MinRoomBinding(RelativeLayout rootView, ImageView ivCloseVoice, ImageView ivCloseZego, ShapeableImageView ivRoomAvatar, RelativeLayout llRoomMin) {
        this.rootView = rootView;
        this.ivCloseVoice = ivCloseVoice;
        this.ivCloseZego = ivCloseZego;
        this.ivRoomAvatar = ivRoomAvatar;
        this.llRoomMin = llRoomMin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
