/*
 * Intercepts XXPermissions requests in order to explain them. On launch it picks a message by
 * requestType. In portrait, with no blocking special permission, it starts the request at once and
 * posts ExplainPopupRunnable 300 ms later; otherwise it shows a non-cancelable dialog whose
 * buttons start the request or report denial. The grant and denial hooks forward to the callback,
 * and the finish hook clears launching and closes any showing popup.
 */
package ui.permission;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.daldevel.yangyang.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * One main-thread handler shared by all instances, used for the delayed popup post.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from launchPermissionRequest until finishPermissionRequest.
     */
    public boolean launching;
    /**
     * Starts empty and keeps its last value when requestType is not 1 to 4.
     */
    public String message = "";
    public PopupWindow popupWindow;
    /**
     * PermissionHelper passes 1 for the microphone and 3 for storage.
     */
    public final int requestType;

    public PermissionInterceptor(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public final void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        // With a null callback the denial is dropped.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    @Override
    public final void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Runs after a grant or a denial alike, so a showing popup is closed when the request
        // ends.
        launching = false;
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public final void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public final void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        this.launching = true;
        // Taken before any dialog is shown, so the deny button reports the permissions denied at
        // this moment.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        int requestType = this.requestType;
        if (requestType != 1) {
            if (requestType != 2) {
                if (requestType != 3) {
                    if (requestType == 4) {
                        this.message = "用于通知消息";
                    }
                } else {
                    this.message = "用于发布动态图片、更换用户头像、实名认证、播放音乐等场景";
                }
            } else {
                this.message = "用于拍照、发布动态、实名认证等场景";
            }
        } else {
            this.message = "用于录制声音，房间内交流及私聊";
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // In landscape the flag starts false, so the explanation dialog is always shown.
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Launch directly only in portrait and when no special permission still needs granting.
        Iterator permissionIterator = allPermissions.iterator();
        boolean showSpecialDialog = portrait;
        while (permissionIterator.hasNext()) {
            String currentPermission = (String) permissionIterator.next();
            if (XXPermissions.isSpecial(currentPermission) && !XXPermissions.isGranted(activity, currentPermission)) {
                // Example: on SDK 29 an ungranted MANAGE_EXTERNAL_STORAGE leaves the flag set; on
                // SDK 30 it clears the flag, and the dialog is shown.
                if (Build.VERSION.SDK_INT >= 30 || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", currentPermission)) {
                    showSpecialDialog = false;
                    break;
                }
            }
        }

        if (showSpecialDialog) {
            // The copy gives launch an ArrayList, and passing this keeps the interceptor hooks in
            // the result path.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // The runnable receives this interceptor, the activity and the decor view, 300 ms
            // after the launch.
            mainHandler.postDelayed(new ExplainPopupRunnable(this, activity, decorView), 300L);
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        dialogBuilder.setTitle(R.string.common_permission_description);
        dialogBuilder.setMessage(this.message);
        dialogBuilder.setCancelable(false);
        // Confirm launches with every requested permission, not only the denied ones.
        dialogBuilder.setPositiveButton(R.string.common_permission_granted, new PermissionConfirmClick(this, activity, allPermissions, callback));
        dialogBuilder.setNegativeButton(R.string.common_permission_denied, new PermissionDenyClick(callback, deniedPermissions));

        dialogBuilder.show();
    }
}
