/*
 * Holds typed references to the views of activity_union_info: a RelativeLayout root plus eighteen
 * children found by id, among them a RecyclerView, a CusTabLayout and a ViewPager2. Both inflate
 * overloads end in bind. bind looks up each id under the root in a fixed order and either builds
 * the binding or throws for the first id it cannot find. The constructor only stores what it is
 * handed, so a binding built by hand skips those checks.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.CusTabLayout;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;

// Binding of R.layout.activity_union_info: the views the screen reaches.
public final class UnionInfoBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. It is private, so it is reached only through getRoot,
     * and it is typed RelativeLayout because bind casts the root to that type.
     */
    private final RelativeLayout rootView;
    /**
     * Each public field is final and set once by the constructor. After bind, none of them is
     * null, because bind returns only when every lookup found a view.
     */
    public final FrameLayout flLevel;
    public final ImageView ivBack;
    public final ImageView ivGsAvatarBg;
    public final ImageView ivLevelImg;
    public final ShapeableImageView ivLogo;
    public final ImageView ivMoreView;
    public final LinearLayout llZxJoin;
    public final RecyclerView rvMemberList;
    public final CusTabLayout tabLayout;
    public final TextView tvId;
    public final TextView tvJoin;
    public final TextView tvMore;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvQianm;
    public final TextView tvRanking;
    public final DrawableTextView tvYpzx;
    public final ViewPager2 vpUnion;

    /**
     * Stores the given views as they are, with no checks. Only bind guarantees that each argument
     * is a non-null view of the declared type.
     */
    public UnionInfoBinding(RelativeLayout rootView, FrameLayout flLevel, ImageView ivBack, ImageView ivGsAvatarBg, ImageView ivLevelImg, ShapeableImageView ivLogo, ImageView ivMoreView, LinearLayout llZxJoin, RecyclerView rvMemberList, CusTabLayout tabLayout, TextView tvId, TextView tvJoin, TextView tvMore, TextView tvName, TextView tvNum, TextView tvQianm, TextView tvRanking, DrawableTextView tvYpzx, ViewPager2 vpUnion) {
        this.rootView = rootView;
        this.flLevel = flLevel;
        this.ivBack = ivBack;
        this.ivGsAvatarBg = ivGsAvatarBg;
        this.ivLevelImg = ivLevelImg;
        this.ivLogo = ivLogo;
        this.ivMoreView = ivMoreView;
        this.llZxJoin = llZxJoin;
        this.rvMemberList = rvMemberList;
        this.tabLayout = tabLayout;
        this.tvId = tvId;
        this.tvJoin = tvJoin;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvQianm = tvQianm;
        this.tvRanking = tvRanking;
        this.tvYpzx = tvYpzx;
        this.vpUnion = vpUnion;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so no LayoutParams are generated for the root from
     * its layout_ attributes until some container adds it.
     */
    public static UnionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attachToRoot false lets the parent generate LayoutParams for
     * the root, and inflate still returns the layout's own root rather than the parent. The root
     * is then added by hand before bind receives it. When attachToParent is true, parent must be
     * non-null, since addView is called on it.
     */
    public static UnionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_union_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnionInfoBinding bind(View rootView) {
        // id tracks the lookup in progress. Every early exit from the block has just reassigned
        // it, so the throw below names exactly the view that was not found.
        int id = 0;
        // Labeled block: any break skips the return and lands on the throw, so one exit handles
        // all eighteen possible misses.
        missing: {
            id = R.id.fl_level;
            // findChildViewById searches the views below the root for the id and returns null when
            // none matches.
            FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
            if (flLevel == null) {
                break missing;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missing;
            }
            id = R.id.iv_gs_avatar_bg;
            ImageView ivGsAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGsAvatarBg == null) {
                break missing;
            }
            id = R.id.iv_level_img;
            ImageView ivLevelImg = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelImg == null) {
                break missing;
            }
            id = R.id.iv_logo;
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missing;
            }
            id = R.id.iv_more_view;
            ImageView ivMoreView = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreView == null) {
                break missing;
            }
            id = R.id.ll_zx_join;
            LinearLayout llZxJoin = ViewBindings.findChildViewById(rootView, id);
            if (llZxJoin == null) {
                break missing;
            }
            id = R.id.rv_member_list;
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missing;
            }
            id = R.id.tab_layout;
            CusTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missing;
            }
            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missing;
            }
            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missing;
            }
            id = R.id.tv_qianm;
            TextView tvQianm = ViewBindings.findChildViewById(rootView, id);
            if (tvQianm == null) {
                break missing;
            }
            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missing;
            }
            id = R.id.tv_ypzx;
            DrawableTextView tvYpzx = ViewBindings.findChildViewById(rootView, id);
            if (tvYpzx == null) {
                break missing;
            }
            // Lookups stop at the first miss. If both tv_ranking and vp_union were absent, the
            // block breaks earlier with id set to R.id.tv_ranking, and only that name appears in
            // the message.
            id = R.id.vp_union;
            ViewPager2 vpUnion = ViewBindings.findChildViewById(rootView, id);
            if (vpUnion == null) {
                break missing;
            }
            // The cast assumes the inflated root is a RelativeLayout. Any other root type fails
            // here with a ClassCastException, even though every child was found.
            return new UnionInfoBinding((RelativeLayout) rootView, flLevel, ivBack, ivGsAvatarBg, ivLevelImg, ivLogo, ivMoreView, llZxJoin, rvMemberList, tabLayout, tvId, tvJoin, tvMore, tvName, tvNum, tvQianm, tvRanking, tvYpzx, vpUnion);
        }
        // getResourceName turns the numeric id into its full name, so a missing tv_name yields a
        // message ending in id/tv_name. getResourceName itself throws Resources.NotFoundException
        // if the root's resources have no name for the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
