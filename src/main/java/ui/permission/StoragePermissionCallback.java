/*
 * Reacts to the storage permission result in the same way as the inner callback of
 * PermissionHelper.requestStorage, but builds a d_2.a_2 instead. A full grant calls the listener
 * if one is set, and a grant with something missing shows a failure toast. A denial flagged
 * doNotAskAgain hands PermissionSettingsClick and DialogButtonListener to that builder; other
 * denials post a toast.
 */
package ui.permission;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.daldevel.yangyang.R;
import com.daldevel.yybase.utils.ToastUtils2;

import app.dialog.DialogButtonListener;

import java.util.List;

public final class StoragePermissionCallback implements OnPermissionCallback {

    public final Context context;
    public final PermissionHelper.GrantCallback listener;

    public StoragePermissionCallback(Context context, PermissionHelper.GrantCallback listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            androidx.appcompat.app.d_2.a_2 dialogBuilder = new androidx.appcompat.app.d_2.a_2(context);

            dialogBuilder.d(R.string.common_permission_description);
            dialogBuilder.a.f = "需要获取文件读取权限才能正常使用功能";
            dialogBuilder.a.k = false;
            // Type 3 falls into the default branch of PermissionSettingsClick, which, like all its
            // branches, dismisses the dialog and opens the settings screen for the denied list.
            dialogBuilder.c(R.string.common_permission_granted, new PermissionSettingsClick(context, deniedPermissions, 3));
            dialogBuilder.b(R.string.common_permission_denied, new DialogButtonListener(4));

            dialogBuilder.e();
        } else {
            ToastUtils2.postToast("获取文件读取权限失败");
        }
    }

    @Override
    public final void onGranted(List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            PermissionHelper.GrantCallback grantCallback = this.listener;
            if (grantCallback != null) {
                grantCallback.onGranted();
                return;
            }
            return;
        }
        ToastUtils2.showToast("获取文件读取权限失败");
    }
}
