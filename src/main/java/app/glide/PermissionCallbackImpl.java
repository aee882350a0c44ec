/*
 * Permission result callback for the image fragment. On denial it passes the permissions array
 * kept from construction to showPermissionDenied; on grant it starts loading images through
 * loadImages.
 */
package app.glide;

import permissions.PermissionCallback;

public final class PermissionCallbackImpl implements PermissionCallback {
    public final ImageFragment fragment;
    public final String[] permissions;

    public PermissionCallbackImpl(ImageFragment imageFragment, String[] strArr) {
        this.fragment = imageFragment;
        this.permissions = strArr;
    }

    @Override // permissions.PermissionCallback
    public final void onDenied() {
        this.fragment.showPermissionDenied(this.permissions);
    }

    @Override // permissions.PermissionCallback
    public final void onGranted() {
        Object obj = ImageFragment.TAG;
        this.fragment.loadImages();
    }
}
