/*
 * When run, builds and shows the explanation popup for a permission request. It reads the text
 * from the requester and writes the shown popup back into it, so the requester can dismiss it
 * later. It does nothing if the request has ended or the activity is closing.
 */
package ui.permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Posted by PermissionInterceptor when the system request starts: if the request is still running,
 * shows the interceptor's explanation text at the top of the screen. finishPermissionRequest
 * dismisses it.
 */
public final class ExplainPopupRunnable implements Runnable {

    private final PermissionInterceptor requester;
    private final Activity activity;
    private final ViewGroup decorView;

    public ExplainPopupRunnable(PermissionInterceptor requester, Activity activity, ViewGroup decorView) {
        this.requester = requester;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // Checked when the runnable runs, not when it is posted, because the request may end or
        // the screen may close in between.
        if (!requester.launching || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        TextView text = new TextView(activity);
        text.setText(requester.message);
        text.setTextColor(Color.BLACK);
        // Converts 16 dp of padding on each side to pixels: at density 3.0 this is 48 px, and the
        // int cast drops any fraction.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // The requester gets the reference before showAtLocation, so it is already set by the time
        // the popup appears.
        requester.popupWindow = popup;
        popup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }
}
