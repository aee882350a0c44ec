/*
 * Follow prompt dialog that is fully built in its constructor. It inflates dialog_follow, confirms
 * that tv_confirm, tv_content and tv_hint exist, and only then installs the layout. The window
 * gets a transparent background and a width of screen width minus 80 dp, and the confirm button
 * dismisses the dialog through DismissClickListener. If any of the three views is missing,
 * construction fails with an exception naming that view.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.daldevel.yangyang.R;

import annotation.loader.DimenUtils;
import app.core.App;
import utils.ScreenUtils;

/** 关注提示弹窗 */

public final class FollowDialog extends Dialog {
    public FollowDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);

        // Inflated with no parent, so the root stays unattached and is set as content only after
        // the checks pass.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_follow, null, false);
        LinearLayout root = (LinearLayout) view;
        // 依次检查布局中必需的子视图，缺失时抛出异常
        int id = R.id.tv_confirm;
        MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.tv_content;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_hint;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    setContentView(root);
                    Window window = getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    Window window1 = getWindow();
                    if (window1 != null) {
                        Context appContext = App.context;
                        // For example, a 1080 px wide screen with dpToPx(80) returning 240 gives a
                        // width of 840 px, and the height wraps the content.
                        window1.setLayout(ScreenUtils.getDisplayMetrics().widthPixels - DimenUtils.dpToPx(80), WindowManager.LayoutParams.WRAP_CONTENT);
                    }


                    confirmButton.setOnClickListener(new DismissClickListener(confirmButton, this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
