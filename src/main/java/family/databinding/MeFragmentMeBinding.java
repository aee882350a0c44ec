/*
 * Holds the inflated me-tab root and 28 of its descendant views as fields, so callers reach them
 * without repeated lookups. Control runs from either inflate overload, which builds the tree from
 * R.layout.fragment_me, into bind, which resolves each child id in a fixed order. bind either
 * returns a binding whose every field is non-null or throws on the first id it cannot find, so a
 * half-filled binding is never handed out. The root must be a LinearLayout, and getRoot returns
 * that same instance.
 */
package family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;

// Binding of R.layout.fragment_me (the me tab): the views MeFragment and its listeners reach.
public final class MeFragmentMeBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot, which returns it typed as a LinearLayout rather
     * than a plain View.
     */
    private final LinearLayout rootView;
    /**
     * Each public field below is set once by the constructor; when built through bind none is
     * null, since bind throws before construction if any lookup fails.
     */
    public final RecyclerView rvTool;
    public final MaterialButton tvMyHome;
    public final TextView tvNick;
    public final ShapeableImageView ivAvatar;
    public final LinearLayout llAttentions;
    public final LinearLayout llFans;
    public final LinearLayout llFriends;
    public final ImageView ivCopy;
    public final TextView tvId;
    public final TextView tvNoble;
    public final RelativeLayout rlShop;
    public final RelativeLayout rlWallet;
    public final SVGAImageView svgaHeadwear;
    public final TextView tvAttentionsNum;
    public final TextView tvFansNum;
    public final TextView tvFriends;
    public final ImageView ivCai;
    public final ImageView ivMei;
    public final TextView tvJbNum;
    public final FrameLayout flMp;
    public final ImageView ivMp;
    public final TextView tvMpName;
    public final FrameLayout flFansHz;
    public final ImageView ivFansHz;
    public final TextView tvFansHzLevel;
    public final TextView tvFansHzName;
    public final ImageView ivHeadwear;
    public final TextView tvNobleWelcome;

    /**
     * Stores the given references without checking them. The parameter order matches the field
     * order and the call in bind, so adding a view means changing the fields, this signature and
     * that call together.
     */
    public MeFragmentMeBinding(LinearLayout rootView, RecyclerView rvTool, MaterialButton tvMyHome, TextView tvNick, ShapeableImageView ivAvatar, LinearLayout llAttentions, LinearLayout llFans, LinearLayout llFriends, ImageView ivCopy, TextView tvId, TextView tvNoble, RelativeLayout rlShop, RelativeLayout rlWallet, SVGAImageView svgaHeadwear, TextView tvAttentionsNum, TextView tvFansNum, TextView tvFriends, ImageView ivCai, ImageView ivMei, TextView tvJbNum, FrameLayout flMp, ImageView ivMp, TextView tvMpName, FrameLayout flFansHz, ImageView ivFansHz, TextView tvFansHzLevel, TextView tvFansHzName, ImageView ivHeadwear, TextView tvNobleWelcome) {
        this.rootView = rootView;
        this.rvTool = rvTool;
        this.tvMyHome = tvMyHome;
        this.tvNick = tvNick;
        this.ivAvatar = ivAvatar;
        this.llAttentions = llAttentions;
        this.llFans = llFans;
        this.llFriends = llFriends;
        this.ivCopy = ivCopy;
        this.tvId = tvId;
        this.tvNoble = tvNoble;
        this.rlShop = rlShop;
        this.rlWallet = rlWallet;
        this.svgaHeadwear = svgaHeadwear;
        this.tvAttentionsNum = tvAttentionsNum;
        this.tvFansNum = tvFansNum;
        this.tvFriends = tvFriends;
        this.ivCai = ivCai;
        this.ivMei = ivMei;
        this.tvJbNum = tvJbNum;
        this.flMp = flMp;
        this.ivMp = ivMp;
        this.tvMpName = tvMpName;
        this.flFansHz = flFansHz;
        this.ivFansHz = ivFansHz;
        this.tvFansHzLevel = tvFansHzLevel;
        this.tvFansHzName = tvFansHzName;
        this.ivHeadwear = ivHeadwear;
        this.tvNobleWelcome = tvNobleWelcome;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters from the XML are
     * not resolved against any container.
     */
    public static MeFragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly; with false, parent only supplies layout parameters during inflation and may be
     * null.
     */
    public static MeFragmentMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the returned view the layout
        // root itself; inflating with true would make LayoutInflater return the parent instead.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up 28 ids under rootView; the cast to LinearLayout at the end throws
     * ClassCastException if rootView is another type, and that happens only after all lookups have
     * succeeded.
     */
    public static MeFragmentMeBinding bind(View rootView) {
        // id always holds the id of the lookup under way, so on a miss the exception below names
        // exactly the view that failed; the initial 0 is never read, since every break follows an
        // assignment.
        int id = 0;
        // The labeled block is the single exit for every failed lookup: any null breaks straight
        // to the throw, and the block can only finish through the return, so reaching the line
        // after it means some view was missing.
        missing: {
            id = R.id.rv_tool;
            // Order matters for error reporting: if several ids are missing, the first in this
            // sequence is the one named, e.g. with both tv_nick and tv_id absent the message names
            // tv_nick.
            RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
            if (rvTool == null) {
                break missing;
            }
            id = R.id.tv_my_home;
            // Each result is cast to the local's declared type on assignment, so a view with the
            // right id but an unrelated class throws ClassCastException here instead of reaching
            // the missing branch.
            MaterialButton tvMyHome = ViewBindings.findChildViewById(rootView, id);
            if (tvMyHome == null) {
                break missing;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missing;
            }
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = R.id.ll_attentions;
            LinearLayout llAttentions = ViewBindings.findChildViewById(rootView, id);
            if (llAttentions == null) {
                break missing;
            }
            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missing;
            }
            id = R.id.ll_friends;
            LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
            if (llFriends == null) {
                break missing;
            }
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missing;
            }
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missing;
            }
            id = R.id.tv_noble;
            TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
            if (tvNoble == null) {
                break missing;
            }
            id = R.id.rl_shop;
            RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
            if (rlShop == null) {
                break missing;
            }
            id = R.id.rl_wallet;
            RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlWallet == null) {
                break missing;
            }
            id = R.id.svga_headwear;
            SVGAImageView svgaHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (svgaHeadwear == null) {
                break missing;
            }
            id = R.id.tv_attentions_num;
            TextView tvAttentionsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionsNum == null) {
                break missing;
            }
            id = R.id.tv_fans_num;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missing;
            }
            id = R.id.tv_friends;
            TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missing;
            }
            id = R.id.iv_cai;
            ImageView ivCai = ViewBindings.findChildViewById(rootView, id);
            if (ivCai == null) {
                break missing;
            }
            id = R.id.iv_mei;
            ImageView ivMei = ViewBindings.findChildViewById(rootView, id);
            if (ivMei == null) {
                break missing;
            }
            id = R.id.tv_jb_num;
            TextView tvJbNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJbNum == null) {
                break missing;
            }
            id = R.id.fl_mp;
            FrameLayout flMp = ViewBindings.findChildViewById(rootView, id);
            if (flMp == null) {
                break missing;
            }
            id = R.id.iv_mp;
            ImageView ivMp = ViewBindings.findChildViewById(rootView, id);
            if (ivMp == null) {
                break missing;
            }
            id = R.id.tv_mp_name;
            TextView tvMpName = ViewBindings.findChildViewById(rootView, id);
            if (tvMpName == null) {
                break missing;
            }
            id = R.id.fl_fans_hz;
            FrameLayout flFansHz = ViewBindings.findChildViewById(rootView, id);
            if (flFansHz == null) {
                break missing;
            }
            id = R.id.iv_fans_hz;
            ImageView ivFansHz = ViewBindings.findChildViewById(rootView, id);
            if (ivFansHz == null) {
                break missing;
            }
            id = R.id.tv_fans_hz_level;
            TextView tvFansHzLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvFansHzLevel == null) {
                break missing;
            }
            id = R.id.tv_fans_hz_name;
            TextView tvFansHzName = ViewBindings.findChildViewById(rootView, id);
            if (tvFansHzName == null) {
                break missing;
            }
            id = R.id.iv_headwear;
            ImageView ivHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadwear == null) {
                break missing;
            }
            id = R.id.tv_noble_welcome;
            TextView tvNobleWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvNobleWelcome == null) {
                break missing;
            }
            // Reached only when all 28 lookups returned non-null, so the binding is complete.
            return new MeFragmentMeBinding((LinearLayout) rootView, rvTool, tvMyHome, tvNick, ivAvatar, llAttentions, llFans, llFriends, ivCopy, tvId, tvNoble, rlShop, rlWallet, svgaHeadwear, tvAttentionsNum, tvFansNum, tvFriends, ivCai, ivMei, tvJbNum, flMp, ivMp, tvMpName, flFansHz, ivFansHz, tvFansHzLevel, tvFansHzName, ivHeadwear, tvNobleWelcome);
        }
        // getResourceName gives the full package:type/entry form, so a missing tv_nick yields a
        // message ending in ":id/tv_nick".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
