/*
 * Holds the views of one gift grid cell, so an adapter can fill a cell without lookups. There is
 * no inflate or bind method, and the constructor only stores what it is given. The cell carries
 * two sets of name and price text, giftName/giftGold and tvEmName/tvEmGold, inside FrameLayouts.
 * Code that fills the cell must use the set that matches the card being shown.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldevel.yangyang.widget.SquareImageView;

/** One gift cell (adapter_gift_item): the regular card and the emperor card; GiftAdapter looks the views up itself. */
public final class GiftItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout flEmperor;
    public final TextView giftGold;
    public final ImageView giftImage;
    public final RelativeLayout giftImageSelected;
    public final TextView giftName;
    public final ImageView iconGiftEffect;
    public final ImageView iconGiftLimitTime;
    public final ImageView iconGiftNew;
    public final ImageView iconGiftQuanfu;
    /**
     * ivBg is typed as a plain View, so only View methods, such as background or visibility
     * changes, are available on it without a cast.
     */
    public final View ivBg;
    public final ImageView ivJue;
    public final SquareImageView ivSquare;
    public final RelativeLayout rlEmperor;
    public final TextView tvEmGold;
    public final TextView tvEmName;
    public final TextView tvFansLevel;
    public final TextView tvFreeGiftCount;

    /**
     * Stores eighteen arguments in declaration order. Runs of same-typed parameters, such as the
     * four icon ImageViews or the closing TextViews, still compile if two are swapped.
     */
    public GiftItemBinding(FrameLayout root, FrameLayout flEmperor, TextView giftGold, ImageView giftImage, RelativeLayout giftImageSelected, TextView giftName, ImageView iconGiftEffect, ImageView iconGiftLimitTime, ImageView iconGiftNew, ImageView iconGiftQuanfu, View ivBg, ImageView ivJue, SquareImageView ivSquare, RelativeLayout rlEmperor, TextView tvEmGold, TextView tvEmName, TextView tvFansLevel, TextView tvFreeGiftCount) {
        this.root = root;
        this.flEmperor = flEmperor;
        this.giftGold = giftGold;
        this.giftImage = giftImage;
        this.giftImageSelected = giftImageSelected;
        this.giftName = giftName;
        this.iconGiftEffect = iconGiftEffect;
        this.iconGiftLimitTime = iconGiftLimitTime;
        this.iconGiftNew = iconGiftNew;
        this.iconGiftQuanfu = iconGiftQuanfu;
        this.ivBg = ivBg;
        this.ivJue = ivJue;
        this.ivSquare = ivSquare;
        this.rlEmperor = rlEmperor;
        this.tvEmGold = tvEmGold;
        this.tvEmName = tvEmName;
        this.tvFansLevel = tvFansLevel;
        this.tvFreeGiftCount = tvFreeGiftCount;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
