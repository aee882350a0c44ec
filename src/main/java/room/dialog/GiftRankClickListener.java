/*
 * When the rank row in the gift-king popup is tapped, opens the in-app web route "/me/web". The
 * page address carries the popup's gift id as its query. Taps are debounced per view with an 800
 * ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.daldevel.home.widget.GiftKingRankPopup;

import app.util.click.ViewClickKt;
import com.alibaba.android.arouter.launcher.ARouter;

public final class GiftRankClickListener implements View.OnClickListener {
    public final GiftKingRankPopup popup;
    public final View view;

    public GiftRankClickListener(RelativeLayout relativeLayout, GiftKingRankPopup giftKingRankPopup) {
        this.view = relativeLayout;
        this.popup = giftKingRankPopup;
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
        ARouter.getInstance();
        // The popup must already hold a rank bean, since getRankBean() is read directly. The id is
        // appended to the "url" extra, so gift id 42 ends the address in "giftId=42". The popup is
        // not dismissed here.
        ARouter.getInstance().build("/me/web").withString("url", "https://m.host.example#/GiftRankList?giftId=" + this.popup.getRankBean().getGiftId()).navigation();
    }
}
