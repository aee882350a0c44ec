// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served on Maven Central):
// the callback the app passes to XXPermissions.with(...).request(...). Only what the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the requested permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were refused; doNotAskAgain when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
