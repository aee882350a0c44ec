/*
 * Throttled click listener on a RoomContributionView that, on an accepted click, starts
 * RoomBigRankActivity from MicroRoomActivity.
 */
package app.home.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.activity.RoomBigRankActivity;
import com.daldevel.home.widget.RoomContributionView;

public final class RoomRankClickListener implements View.OnClickListener {
    public final View view;
    public final MicroRoomActivity activity;

    public RoomRankClickListener(RoomContributionView view, MicroRoomActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            // Stamping the time only on accepted clicks means a click 500 ms after one accepted at
            // 0 ms is dropped, while one at 900 ms opens the ranking screen.
            ViewClickKt.setClickTime(currentTimeMillis, target);
            MicroRoomActivity activity = this.activity;
            activity.startActivity(new Intent(activity, RoomBigRankActivity.class));
        }
    }
}
