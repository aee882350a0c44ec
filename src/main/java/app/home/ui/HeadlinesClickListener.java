/*
 * Opens a HeadlinesDialog when the image is clicked. Repeat clicks within 800 ms of the last
 * accepted click on the same view are ignored unless that view is Checkable.
 */
package app.home.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;
import room.dialog.HeadlinesDialog;

public final class HeadlinesClickListener implements View.OnClickListener {
    public final View clickedView;
    public final PartyRoomFragment fragment;

    public HeadlinesClickListener(ImageView clickedView, PartyRoomFragment fragment) {
        this.clickedView = clickedView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // 拦截 800ms 内的重复点击
        long currentTime = System.currentTimeMillis();
        // 针对Checkable进行放行
        if ((currentTime - ViewClickKt.getClickTime(clickedView) > 800L) || clickedView instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, clickedView);
            // The dialog is added to the fragment's child fragment manager under this tag, so it
            // belongs to this fragment rather than to the activity.
            new HeadlinesDialog().show(fragment.getChildFragmentManager(), "HeadlinesDialog");
        }
    }
}
