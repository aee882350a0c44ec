/*
 * Entry points that request the microphone or storage permission through XXPermissions with a
 * PermissionInterceptor, which explains the request and forwards results to the anonymous
 * callbacks here. Both callbacks follow one pattern: a full grant calls the GrantCallback, and a
 * partial grant shows a failure toast. A denial flagged doNotAskAgain shows a non-cancelable
 * dialog whose positive button opens the settings screen, and any other denial posts a toast.
 */
package ui.permission;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldevel.yangyang.R;
import com.daldevel.yybase.utils.ToastUtils2;

import app.dialog.DialogButtonListener;

import java.util.List;

public final class PermissionHelper {

    /**
     * A special permission; below SDK 30, PermissionInterceptor does not let it force the
     * explanation dialog when it is not granted.
     */
    public static final String[] storagePermissions = {"android.permission.MANAGE_EXTERNAL_STORAGE"};

    public static void requestMicrophone(final Context context, final GrantCallback callback) {
        // Type 1 selects the interceptor's message for this request.
        XXPermissions.with(context).permission("android.permission.RECORD_AUDIO").interceptor(new PermissionInterceptor(1)).request(new OnPermissionCallback() {

            @Override
            public final void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

                    dialogBuilder.setTitle(R.string.common_permission_description);
                    dialogBuilder.setMessage("需要获取麦克风权限才能正常使用功能");
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    dialogBuilder.setCancelable(false);
                    // Opens the settings screen for the denied permissions, since the system will
                    // not prompt for them again.
                    dialogBuilder.setPositiveButton(R.string.common_permission_granted, new PermissionSettingsClick(context, deniedPermissions, 0));
                    dialogBuilder.setNegativeButton(R.string.common_permission_denied, new DialogButtonListener(1));

                    dialogBuilder.show();
                } else {
                    ToastUtils2.postToast("获取麦克风权限失败");
                }
            }

            @Override
            public final void onGranted(List<String> grantedPermissions, boolean allGranted) {
                // A null callback is allowed; a full grant then just returns.
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                    return;
                }
                ToastUtils2.showToast("获取麦克风权限失败");
            }
        });
    }

    public static void requestStorage(final Context context, final GrantCallback callback) {
        // Type 3 selects the interceptor's message for this request.
        XXPermissions.with(context).permission(storagePermissions).interceptor(new PermissionInterceptor(3)).request(new OnPermissionCallback() {

            @Override
            public final void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

                    dialogBuilder.setTitle(R.string.common_permission_description);
                    dialogBuilder.setMessage("需要获取文件读取权限才能正常使用功能");
                    dialogBuilder.setCancelable(false);
                    // Type 2 differs from the microphone path only in the switch branch taken;
                    // PermissionSettingsClick acts the same for every type.
                    dialogBuilder.setPositiveButton(R.string.common_permission_granted, new PermissionSettingsClick(context, deniedPermissions, 2));
                    dialogBuilder.setNegativeButton(R.string.common_permission_denied, new DialogButtonListener(3));

                    dialogBuilder.show();
                } else {
                    ToastUtils2.postToast("获取文件读取权限失败");
                }
            }

            @Override
            public final void onGranted(List<String> grantedPermissions, boolean allGranted) {
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                    return;
                }
                // Reached when the grant callback fires without every permission granted.
                ToastUtils2.showToast("获取文件读取权限失败");
            }
        });
    }

    /**
     * Called only after every requested permission is granted.
     */
    public interface GrantCallback {
        void onGranted();
    }
}
