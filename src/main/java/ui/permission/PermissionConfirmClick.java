/*
 * Positive button of the interceptor's explanation dialog. It closes the dialog and starts the
 * real permission request, passing the interceptor so that grant and denial come back to the
 * callback through its hooks.
 */
package ui.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionConfirmClick implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final OnPermissionCallback callback;
    public final List permissions;
    public final PermissionInterceptor requester;

    public PermissionConfirmClick(PermissionInterceptor requester, Activity activity, List permissions, OnPermissionCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionInterceptor requester = this.requester;
        dialog.dismiss();
        // The stored list is a plain List, while PermissionFragment.launch receives an ArrayList,
        // so it is copied.
        ArrayList arrayList = new ArrayList(permissions);
        PermissionFragment.launch(activity, arrayList, requester, callback);
    }
}
