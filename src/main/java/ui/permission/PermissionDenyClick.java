/*
 * Negative button of the interceptor's explanation dialog: it closes the dialog and reports the
 * permissions that were denied when the dialog was built.
 */
package ui.permission;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionDenyClick implements DialogInterface.OnClickListener {

    public final OnPermissionCallback callback;
    public final List denied;

    public PermissionDenyClick(OnPermissionCallback callback, List denied) {
        this.callback = callback;
        this.denied = denied;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OnPermissionCallback onPermissionCallback = this.callback;
        if (onPermissionCallback != null) {
            // doNotAskAgain is passed as false, so the permission callbacks show their failure
            // toast, not the settings dialog; with no callback only the dialog closes.
            onPermissionCallback.onDenied(denied, false);
        }
    }
}
