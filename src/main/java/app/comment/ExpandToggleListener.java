/*
 * Mirrors an expandable text view's state into its feed item, setting the item's expandable flag
 * to true on expand and false on collapse. As a result, the item always carries the state from the
 * view's last change.
 */
package app.comment;

import com.daldevel.dynamic.bean.DynamicItemBean;
import com.daldevel.dynamic.widget.ExpandableTextView;

public final class ExpandToggleListener implements ExpandableTextView.OnExpandStateChangeListener {
    public final DynamicItemBean item;

    public ExpandToggleListener(DynamicItemBean dynamicItemBean) {
        this.item = dynamicItemBean;
    }

    @Override // com.daldevel.dynamic.widget.ExpandableTextView.OnExpandStateChangeListener
    public final void onCollapse() {
        this.item.setEpandable(false);
    }

    @Override // com.daldevel.dynamic.widget.ExpandableTextView.OnExpandStateChangeListener
    public final void onExpand() {
        this.item.setEpandable(true);
    }
}
