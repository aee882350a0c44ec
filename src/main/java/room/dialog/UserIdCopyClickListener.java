/*
 * Copies the displayed user's erbanNo to the clipboard when the text is tapped. Taps are debounced
 * per view with an 800 ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.daldevel.yybase.utils.ClipboardUtils;
import com.daldevel.yangyang.bean.UserBean;

import app.util.click.ViewClickKt;

public final class UserIdCopyClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoDialog owner;

    public UserIdCopyClickListener(TextView textView, UserInfoDialog userInfoDialog) {
        this.view = textView;
        this.owner = userInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // Taps within 800 ms of the last accepted one are dropped unless the view is Checkable.
        // For example, a gap of 799 ms is ignored and one of 801 ms runs.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        UserBean user = this.owner.user;
        // If the owning dialog has no user, nothing is copied, even though the tap time was
        // already recorded.
        if (user == null) {
            return;
        }
        // The numeric id is copied as decimal text, so 98765 becomes "98765".
        String valueOf = String.valueOf(user != null ? Long.valueOf(user.getErbanNo()) : null);
        ClipboardUtils.copyToClipboard(valueOf);
    }
}
