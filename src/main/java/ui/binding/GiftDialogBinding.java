/*
 * A plain holder with no inflate or bind method. The caller finds each view and passes it to the
 * constructor, which stores the references unchanged. getRoot returns the LinearLayout passed
 * first and narrows the ViewBinding return type, so callers need no cast. The fields are public
 * and final, so the set of views is fixed once the object is built, though the views themselves
 * can still be changed.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.daldevel.yangyang.widget.MarqueeTextView;
import com.daldevel.yangyang.widget.PageIndicatorView;
import com.google.android.material.button.MaterialButton;

/** The gift sheet's views (dialog_bottom_gift); GiftBottomSheet looks them up itself. */
public final class GiftDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnRecharge;
    /**
     * btnSend is a MaterialButton, while btnRecharge is typed as a plain TextView, so only btnSend
     * offers MaterialButton calls without a cast.
     */
    public final MaterialButton btnSend;
    public final PageIndicatorView layoutIndicator;
    public final ImageView ivAllMic;
    public final ImageView ivOpenNoble;
    public final ConcealAvatarView ivSingleAvatar;
    public final LinearLayout llSingleHead;
    public final RelativeLayout rlGiftContainer;
    public final RelativeLayout rlGiftHeader;
    /**
     * rvAvatars, rvGift and rvTab are three separate RecyclerViews, and each needs its own adapter
     * from the caller.
     */
    public final RecyclerView rvAvatars;
    public final RecyclerView rvGift;
    public final RecyclerView rvTab;
    public final TextView tvGiftNumberText;
    public final MarqueeTextView tvGold;
    public final TextView tvNoData;
    public final ConcealTextView tvSingleNick;

    /**
     * Stores seventeen arguments in declaration order. Several neighbouring parameters share a
     * type, such as the three RecyclerViews, the two RelativeLayouts and the two ImageViews, so
     * the compiler cannot catch arguments swapped within those runs.
     */
    public GiftDialogBinding(LinearLayout rootView, TextView btnRecharge, MaterialButton btnSend, PageIndicatorView layoutIndicator, ImageView ivAllMic, ImageView ivOpenNoble, ConcealAvatarView ivSingleAvatar, LinearLayout llSingleHead, RelativeLayout rlGiftContainer, RelativeLayout rlGiftHeader, RecyclerView rvAvatars, RecyclerView rvGift, RecyclerView rvTab, TextView tvGiftNumberText, MarqueeTextView tvGold, TextView tvNoData, ConcealTextView tvSingleNick) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.btnSend = btnSend;
        this.layoutIndicator = layoutIndicator;
        this.ivAllMic = ivAllMic;
        this.ivOpenNoble = ivOpenNoble;
        this.ivSingleAvatar = ivSingleAvatar;
        this.llSingleHead = llSingleHead;
        this.rlGiftContainer = rlGiftContainer;
        this.rlGiftHeader = rlGiftHeader;
        this.rvAvatars = rvAvatars;
        this.rvGift = rvGift;
        this.rvTab = rvTab;
        this.tvGiftNumberText = tvGiftNumberText;
        this.tvGold = tvGold;
        this.tvNoData = tvNoData;
        this.tvSingleNick = tvSingleNick;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
