/*
 * Routes clicks on indexed list or banner items through one listener: id picks the handler,
 * position is passed along, and self and data are cast to the types each branch expects. Ids 0 and
 * 1 delegate to static handlers, and every other id opens the banner at position.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder

import android.view.View
import android.view.ViewGroup
import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean
import com.netease.yunxin.kit.chatkit.ui.view.input.ActionsPanelAdapter
import com.netease.yunxin.kit.common.ui.action.ActionItem
import app.home.adapter.BannerAdapter
import app.util.click.SkipRouter

/**
 * Shared click listener carrying a list position; [id] selects the handler.
 */
class IndexedClickListener(val position: Int, val id: Int, val self: Any, val data: Any?) : View.OnClickListener {
    /**
     * Uses id 2 so that BannerAdapter clicks always reach the else branch.
     */
    constructor(adapter: BannerAdapter, pos: Int, container: ViewGroup?) : this(pos, 2, adapter, container)

    override fun onClick(view: View) {
        when (id) {
            0 -> FunReaderViewHolder.onReaderClick(self as FunReaderViewHolder, data as ChatReadUserBean, position, view)
            1 -> ActionsPanelAdapter.onActionClick(self as ActionsPanelAdapter, data as ActionItem, position, view)
            else -> {
                val adapter = self as BannerAdapter
                val depth = data as ViewGroup?
                val banner = adapter.banners[position]
                // A null container throws NullPointerException here, before any navigation.
                val context = depth!!.context
                SkipRouter.navigate(context, banner.skipType, banner.skipUri)
            }
        }
    }
}
