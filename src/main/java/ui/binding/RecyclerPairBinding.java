/*
 * Pairs two RecyclerViews, with topList serving as the root returned by getRoot and bottomList
 * carried for callers.
 */
package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public RecyclerPairBinding(RecyclerView topList, RecyclerView bottomList) {
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @Override
    public final View getRoot() {
        return this.topList;
    }

    public final RecyclerView topList;
    public final RecyclerView bottomList;
}
