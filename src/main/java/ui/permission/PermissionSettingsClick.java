/*
 * Dialog button that closes its dialog and opens the XXPermissions settings screen for the stored
 * permission list. The requestType switch has branches 0, 1, 2 and default, and each one runs the
 * same two steps, so every type behaves alike; callers pass 0 to 3.
 */
package ui.permission;

import android.content.Context;
import android.content.DialogInterface;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionSettingsClick implements DialogInterface.OnClickListener {

    public final Context context;
    public final List permissions;
    public final int requestType;

    public PermissionSettingsClick(Context context, List permissions, int requestType) {
        this.requestType = requestType;
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 3, from StoragePermissionCallback, lands in the default branch.
        switch (this.requestType) {
            case 0:
                dialog.dismiss();
                XXPermissions.startPermissionActivity(this.context, this.permissions);
                break;
            case 1:
                dialog.dismiss();
                XXPermissions.startPermissionActivity(this.context, this.permissions);
                break;
            case 2:
                dialog.dismiss();
                XXPermissions.startPermissionActivity(this.context, this.permissions);
                break;
            default:
                dialog.dismiss();
                XXPermissions.startPermissionActivity(this.context, this.permissions);
                break;
        }
    }
}
