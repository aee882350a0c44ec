// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served on Maven Central):
// checks permissions with the framework's own checks and asks for the missing ones through
// PermissionFragment. Only the members the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final List<String> SPECIAL = Arrays.asList(
            MANAGE_EXTERNAL_STORAGE,
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.NOTIFICATION_SERVICE",
            "android.permission.SCHEDULE_EXACT_ALARM",
            "android.permission.ACCESS_NOTIFICATION_POLICY",
            "android.permission.PACKAGE_USAGE_STATS",
            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
            "android.permission.BIND_VPN_SERVICE",
            "android.permission.PICTURE_IN_PICTURE");

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Grants at once what is already granted; otherwise hands the request to the interceptor. */
    public void request(OnPermissionCallback callback) {
        OnPermissionInterceptor hooks = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        Activity activity = findActivity(context);
        if (getDenied(context, permissions).isEmpty()) {
            hooks.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            hooks.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context to ask for permissions");
        }
        hooks.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }

    /**
     * Only storage management and the overlay permission get their own checks here. The other
     * entries of SPECIAL, such as WRITE_SETTINGS or REQUEST_INSTALL_PACKAGES, fall through to
     * checkSelfPermission, unlike XXPermissions, which queries the system for each.
     */
    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's settings page, where the user can grant what the system will no longer ask for. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // This always opens the app details page and ignores the permissions argument, whereas
        // XXPermissions opens the settings page of the given permission where one exists.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
