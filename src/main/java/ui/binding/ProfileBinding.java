/*
 * Binds the profile page layout and, unlike the other bindings here, fails fast. The private
 * constructor fetches each view through find, which throws NullPointerException naming the missing
 * id, so an instance exists only when every view was found. Callers get one through inflate, which
 * inflates fragment_user_mh, optionally adds it to a parent and passes the root twice: once as the
 * typed root and once as the view to search under. Fields are assigned in declaration order, so
 * the first missing id stops construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.CusTabLayout;

/** The profile page (fragment_user_mh): header, top bar, data / gift wall tabs and the bottom bar. */
public final class ProfileBinding implements ViewBinding {
    /**
     * Cast from the inflated view in inflate; a layout whose root is not a RelativeLayout fails
     * there with ClassCastException.
     */
    public final RelativeLayout rootView;
    public final AppBarLayout appBar;
    public final LinearLayout headerLayout;
    public final ShapeableImageView ivAvatar;
    public final TextView tvNick;
    public final ImageView ivRemark;
    public final LinearLayout llId;
    public final TextView tvId;
    public final TextView tvFans;
    public final CusTabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RelativeLayout topContainer;
    /**
     * topBgView and popupAnchor are typed as plain View, so only View methods are available on
     * them.
     */
    public final View topBgView;
    public final ImageView ivBack;
    public final TextView titleText;
    public final ImageView ivEdit;
    public final ImageView ivMore;
    public final View popupAnchor;
    public final LinearLayout llBottom;
    public final ImageView ivFollow;
    public final DrawableTextView tvFollowRoom;
    public final ImageView ivChat;

    /**
     * Takes the root twice: the cast root is stored and the uncast view is searched. find's
     * generic return type is inferred from each field's type, so an id that points to a view of
     * another class throws ClassCastException at that assignment.
     */
    private ProfileBinding(RelativeLayout rootView, View view) {
        this.rootView = rootView;
        this.appBar = find(view, R.id.app_bar);
        this.headerLayout = find(view, R.id.header_layout);
        this.ivAvatar = find(view, R.id.iv_avatar);
        this.tvNick = find(view, R.id.tv_nick);
        this.ivRemark = find(view, R.id.iv_remark);
        this.llId = find(view, R.id.ll_id);
        this.tvId = find(view, R.id.tv_id);
        this.tvFans = find(view, R.id.tv_fans);
        this.tabLayout = find(view, R.id.tab_layout);
        this.viewPager = find(view, R.id.view_pager);
        this.topContainer = find(view, R.id.top_container);
        this.topBgView = find(view, R.id.top_bg_view);
        this.ivBack = find(view, R.id.iv_back);
        this.titleText = find(view, R.id.title_text);
        this.ivEdit = find(view, R.id.iv_edit);
        this.ivMore = find(view, R.id.iv_more);
        this.popupAnchor = find(view, R.id.popup_anchor);
        this.llBottom = find(view, R.id.ll_bottom);
        this.ivFollow = find(view, R.id.iv_follow);
        this.tvFollowRoom = find(view, R.id.tv_follow_room);
        this.ivChat = find(view, R.id.iv_chat);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The view is added before the
     * constructor runs, so a missing child throws after the view is already in the parent.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_user_mh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProfileBinding((RelativeLayout) view, view);
    }

    /**
     * For example, if tv_fans is absent, the message is "Missing required view with ID: " followed
     * by the full resource name that getResourceName returns for that id.
     */
    private static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
