/*
 * Loading dialog whose layout, cancel setting and message view are set up in onCreate. setMessage
 * writes into that view, so it needs the dialog to have been created first.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldevel.yangyang.R;

/** 加载弹窗 */
public final class ProgressDialog extends Dialog {
    public TextView messageView;
    public boolean cancelable = true;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.common_no_bg_dialog);
    }

    /**
     * This variant uses the default theme with a transparent window background and no dimming, and
     * overlay becomes the cancelable value.
     */
    public ProgressDialog(@NonNull Context context, boolean overlay) {
        super(context);
        this.cancelable = overlay;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setDimAmount(0f);
    }
    public void setMessage(String message) {
        // Null or empty text falls back to "加载中".
        if (TextUtils.isEmpty(message)) message = "加载中";
        messageView.setText(message);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_dialog);
        // cancelable is read only here, on first creation, so later changes to the field do not
        // apply. Outside taps never cancel the dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.tv_tip);
    }
}
