/*
 * Copies the displayed user's erbanNo to the clipboard when the image is tapped. Taps are
 * debounced per view with an 800 ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.ClipboardUtils;

import app.util.click.ViewClickKt;

public final class ImageUserIdCopyClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoDialog owner;

    public ImageUserIdCopyClickListener(ImageView imageView, UserInfoDialog userInfoDialog) {
        this.view = imageView;
        this.owner = userInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // Taps within 800 ms of the last accepted one are dropped unless the view is Checkable.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        UserBean user = this.owner.user;
        // If the owner has no user yet, the tap is used up by the debounce but nothing is copied.
        if (user == null) {
            return;
        }
        // The long id becomes its decimal text, so 123456 is copied as "123456".
        String valueOf = String.valueOf(user != null ? Long.valueOf(user.getErbanNo()) : null);
        ClipboardUtils.copyToClipboard(valueOf);
    }
}
