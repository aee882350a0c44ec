/*
 * Click handler that runs the PrivacyNoticeDialog's cancelListener and then dismisses that dialog,
 * but only when the click passes an 800 ms repeat guard whose timestamp ViewClickKt reads and
 * stores per view.
 */
package app.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

public class ActionClickListener implements View.OnClickListener {
    private final View view;
    private final PrivacyNoticeDialog callback;

    public ActionClickListener(TextView view, PrivacyNoticeDialog callback) {
        this.view = view;
        this.callback = callback;
    }



    @Override
    public void onClick(View view) {
        final long initialClickTime = System.currentTimeMillis();

        // 800ms 内的重复点击被忽略，Checkable 视图除外
        if (initialClickTime - ViewClickKt.getClickTime(this.view) > 800 || this.view instanceof Checkable) {
            // The guard reads the view given to the constructor, not the clicked argument. For
            // example, with 1000 stored, a click at 1500 gives 500 and is dropped, while a click
            // at 1900 gives 900 and runs.
            ViewClickKt.setClickTime(initialClickTime, this.view);
            callback.cancelListener.invoke();
            callback.dismiss();
        }
    }
}
