/*
 * Click handler for an UpdateDialog view that, once past the 800 ms repeat guard, records the
 * dismissal time in the default MMKV store under UPDATA_DIALOG_DISSTIME and then closes the
 * dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.yangyang.widget.DrawableTextView;
import com.tencent.mmkv.MMKV;

public class UpdateDismissClickListener implements View.OnClickListener {
    private final View view;
    private final UpdateDialog dialog;

    public UpdateDismissClickListener(DrawableTextView view, UpdateDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final long initialClickTime = System.currentTimeMillis();

        // 800ms 内的重复点击被忽略，Checkable 视图除外
        if (initialClickTime - ViewClickKt.getClickTime(this.view) > 800 || this.view instanceof Checkable) {
            ViewClickKt.setClickTime(initialClickTime, this.view);
            // The stored value comes from a second clock read, so it can be a few ms later than
            // the guard's timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            MMKV kv = MMKV.defaultMMKV();
            // If no default store is available the time is not saved, but the dialog still closes.
            if (kv != null) {
                kv.encode("UPDATA_DIALOG_DISSTIME", currentTimeMillis);
            }
            dialog.dismiss();
        }
    }
}
