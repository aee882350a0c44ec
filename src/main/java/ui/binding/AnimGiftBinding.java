/*
 * Holds the views of one inflated gift layout so callers can reach them through fields, and both
 * getRoot and getRootLayout return the RelativeLayout root. The two constructors store different
 * widget types in the same fields, which are therefore typed as View or ViewGroup. A caller must
 * cast each field to the type that matches layoutType.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.yangyang.widget.AlmightyShapeImageView;
import com.tencent.qgame.animplayer.AnimView;

// Serves two layouts; layoutType tells which constructor filled the fields.
public final class AnimGiftBinding implements ViewBinding {
    public final int layoutType;
    public final RelativeLayout rootView;
    public final ImageView userAvatar;
    public final ViewGroup infoContainer;
    public final ViewGroup contentContainer;
    public final RecyclerView el;
    public final View ivAnimAvar;
    public final TextView tvName;
    public final TextView tvContent;
    public final View img;

    /**
     * layoutType 1: both containers are LinearLayouts, ivAnimAvar is a RecyclerView and img is an
     * AnimView.
     */
    public AnimGiftBinding(RelativeLayout rootView, ImageView userAvatar, LinearLayout infoContainer, LinearLayout contentContainer, RecyclerView el, RecyclerView ivAnimAvar, TextView tvName, TextView tvContent, AnimView img) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.infoContainer = infoContainer;
        this.contentContainer = contentContainer;
        this.el = el;
        this.ivAnimAvar = ivAnimAvar;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.img = img;
    }

    public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * layoutType 0: both containers are RelativeLayouts, ivAnimAvar is an AlmightyShapeImageView
     * and img is a TextView, so casting img to AnimView here throws ClassCastException.
     */
    public AnimGiftBinding(RelativeLayout rootView, RelativeLayout infoContainer, ImageView userAvatar, AlmightyShapeImageView ivAnimAvar, RelativeLayout contentContainer, RecyclerView el, TextView tvName, TextView tvContent, TextView img) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.userAvatar = userAvatar;
        this.ivAnimAvar = ivAnimAvar;
        this.contentContainer = contentContainer;
        this.el = el;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.img = img;
    }
}
