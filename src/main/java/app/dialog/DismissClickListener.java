/*
 * Click handler for FollowDialog's confirm button that dismisses the dialog unless the click comes
 * within 800 ms of the last stored one; checkable views bypass that guard.
 */
package app.dialog;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.google.android.material.button.MaterialButton;

public class DismissClickListener implements View.OnClickListener {
    private final View view;
    private final FollowDialog dialog;

    public DismissClickListener(MaterialButton view, FollowDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 记录初始时间。
        final long initialClickTime = System.currentTimeMillis();

        // 800ms 内的重复点击被忽略，Checkable 视图除外
        if (initialClickTime - ViewClickKt.getClickTime(this.view) > 800 || isCheckableView()) {
            // 立即同步记录时间戳。
            ViewClickKt.setClickTime(initialClickTime, this.view);

            dialog.dismiss();
        }
    }

    /**
     * A MaterialButton is asked isCheckable() rather than tested by type, because that class
     * implements Checkable whether or not checking is turned on. Other views count only if they
     * implement Checkable.
     */
    private boolean isCheckableView() {
        if (this.view instanceof MaterialButton) {
            return ((MaterialButton) this.view).isCheckable();
        }
        return this.view instanceof Checkable;
    }
}
