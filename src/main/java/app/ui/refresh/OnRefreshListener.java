/*
 * Callback that receives the SmartRefreshLayout when a refresh should be handled.
 */
package app.ui.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新监听
 */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
