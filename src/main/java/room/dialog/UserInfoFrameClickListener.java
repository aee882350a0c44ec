/*
 * Opens the user profile screen from the user info dialog's frame layout. It builds an Intent for
 * UserInfoActivity with the dialog's account as a long "UserId" extra, starts it through the
 * dialog, then dismisses the dialog. Clicks that come within 800 ms of the last accepted one on
 * the frame are dropped.
 */
package room.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.UserInfoActivity;

public final class UserInfoFrameClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final UserInfoDialog this$0;

    public UserInfoFrameClickListener(FrameLayout frameLayout, UserInfoDialog userInfoDialog) {
        this.$this_apply = frameLayout;
        this.this$0 = userInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view);
            Intent intent = new Intent(this.this$0.getContext(), UserInfoActivity.class);
            // account must parse as a long: "12345" becomes 12345L, while a null or non-numeric
            // value throws NumberFormatException before anything is started.
            intent.putExtra("UserId", Long.parseLong(this.this$0.account));
            this.this$0.startActivity(intent);
            this.this$0.dismiss();
        }
    }
}
