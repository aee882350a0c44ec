/*
 * Callback taking a refresh layout plus header and footer, both typed RefreshHeader.
 */
package app.ui.refresh;

import refresh.OnLoadMoreListener;

import refreshview.RefreshHeader;

public interface OnLayoutInitListener {
    void onInitialize(OnLoadMoreListener refreshLayout, RefreshHeader refreshHeader, RefreshHeader refreshFooter);
}
