/*
 * Click handler that copies the owner fragment's user number, from userBean.getErbanNo(), to the
 * clipboard as text, and ignores repeat clicks that come within 800 ms.
 */
package app.home.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import app.util.click.ViewClickKt;

import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.ClipboardUtils;

public final class CopyErbanNoClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoFragment owner;

    public CopyErbanNoClickListener(LinearLayout view, UserInfoFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        // Debounce: a click counts only if more than 800 ms have passed since the last accepted
        // one, so a click at 1600 after one accepted at 1000 gives 600 and is dropped; Checkable
        // views always pass.
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view2);

            UserBean userBean = owner.userBean;
            if (userBean != null) {
                ClipboardUtils.copyToClipboard(String.valueOf(userBean.getErbanNo()));
            }
        }
    }
}
