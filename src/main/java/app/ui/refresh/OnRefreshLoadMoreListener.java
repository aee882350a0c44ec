/*
 * Adds a load-more callback on top of the inherited onRefresh method.
 */
package app.ui.refresh;

import refresh.OnLoadMoreListener;

/**
 * (刷新/加载)监听
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(OnLoadMoreListener refreshLayout);
}
