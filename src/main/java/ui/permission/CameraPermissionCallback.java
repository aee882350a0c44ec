/*
 * Reacts to the camera permission result. A full grant calls the listener if one was given, while
 * a grant callback with some permission missing shows a failure toast. A denial flagged
 * doNotAskAgain builds a d_2.a_2 from the context, handing it PermissionSettingsClick and
 * DialogButtonListener; any other denial posts a toast.
 */
package ui.permission;

import android.content.Context;

import capture.CameraCapture;

import com.hjq.permissions.OnPermissionCallback;
import com.daldevel.yangyang.R;
import com.daldevel.yybase.utils.ToastUtils2;

import app.dialog.DialogButtonListener;

import java.util.List;

public final class CameraPermissionCallback implements OnPermissionCallback {

    public final Context context;
    public final PermissionHelper.GrantCallback listener;

    /**
     * The CameraCapture.GrantHandler is stored as a PermissionHelper.GrantCallback, which it must
     * extend.
     */
    public CameraPermissionCallback(Context context, CameraCapture.GrantHandler listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            androidx.appcompat.app.d_2.a_2 dialogBuilder = new androidx.appcompat.app.d_2.a_2(context);

            dialogBuilder.d(R.string.common_permission_description);
            dialogBuilder.a.f = "需要获取相机权限才能正常使用功能";
            dialogBuilder.a.k = false;
            // PermissionSettingsClick dismisses its dialog and opens the permission settings
            // screen for the denied list; type 1 takes the same path as every other type.
            dialogBuilder.c(R.string.common_permission_granted, new PermissionSettingsClick(context, deniedPermissions, 1));
            dialogBuilder.b(R.string.common_permission_denied, new DialogButtonListener(2));

            dialogBuilder.e();
        } else {
            ToastUtils2.postToast("获取相机权限失败");
        }
    }

    @Override
    public final void onGranted(List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            PermissionHelper.GrantCallback grantCallback = listener;
            if (grantCallback != null) {
                grantCallback.onGranted();
                return;
            }
            return;
        }
        ToastUtils2.showToast("获取相机权限失败");
    }
}
