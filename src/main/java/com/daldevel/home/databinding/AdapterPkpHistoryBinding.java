/*
 * Holds the twelve views of one cross-room PK history row: the time, one group of name, ID, count
 * and image per side, and the two bar views. bind casts an already inflated root and finds each
 * child once by id. The constructor stores them in the same order.
 */
package com.daldevel.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** One cross-room PK of the history list (adapter_pkp_history): both rooms, their scores and the score bar. */
public final class AdapterPkpHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTime;
    public final ImageView ivLeftPk;
    public final TextView tvLeftName;
    public final TextView tvLeftId;
    public final TextView tvLeftCount;
    public final ImageView ivRightPk;
    public final TextView tvRightName;
    public final TextView tvRightId;
    public final TextView tvRightCount;
    public final ProgressBar skbPkResultProgress;
    public final SeekBar seekBarThmub;

    /**
     * Left-side views come before right-side ones, each in image, name, id, count order.
     * Same-typed arguments swapped here would compile yet show one room's data on the other side.
     */
    public AdapterPkpHistoryBinding(LinearLayout rootView, TextView tvTime, ImageView ivLeftPk, TextView tvLeftName,
            TextView tvLeftId, TextView tvLeftCount, ImageView ivRightPk, TextView tvRightName, TextView tvRightId,
            TextView tvRightCount, ProgressBar skbPkResultProgress, SeekBar seekBarThmub) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.ivLeftPk = ivLeftPk;
        this.tvLeftName = tvLeftName;
        this.tvLeftId = tvLeftId;
        this.tvLeftCount = tvLeftCount;
        this.ivRightPk = ivRightPk;
        this.tvRightName = tvRightName;
        this.tvRightId = tvRightId;
        this.tvRightCount = tvRightCount;
        this.skbPkResultProgress = skbPkResultProgress;
        this.seekBarThmub = seekBarThmub;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterPkpHistoryBinding bind(View view) {
        // Eleven lookups under one root; each result's type follows the constructor parameter it
        // fills, so a mismatched view type throws ClassCastException, while an id absent from the
        // row leaves its field null.
        return new AdapterPkpHistoryBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.tv_time),
                ViewBindings.findChildViewById(view, R.id.iv_left_pk),
                ViewBindings.findChildViewById(view, R.id.tv_left_name),
                ViewBindings.findChildViewById(view, R.id.tv_left_id),
                ViewBindings.findChildViewById(view, R.id.tv_left_count),
                ViewBindings.findChildViewById(view, R.id.iv_right_pk),
                ViewBindings.findChildViewById(view, R.id.tv_right_name),
                ViewBindings.findChildViewById(view, R.id.tv_right_id),
                ViewBindings.findChildViewById(view, R.id.tv_right_count),
                ViewBindings.findChildViewById(view, R.id.skb_pk_result_progress),
                ViewBindings.findChildViewById(view, R.id.seek_bar_thmub));
    }
}
