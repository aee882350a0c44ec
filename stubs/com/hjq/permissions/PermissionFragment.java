// Stand-in for XXPermissions (not served on Maven Central): the invisible fragment that asks the
// system for the missing permissions and reports the answer to the interceptor. Only what the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    private ArrayList<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private ActivityResultLauncher<String[]> launcher;
    private boolean requested;

    public static void launch(Activity activity, ArrayList<String> permissions,
                              OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("PermissionFragment needs a FragmentActivity");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        List<String> missing = new ArrayList<>();
        for (String permission : XXPermissions.getDenied(requireActivity(), permissions)) {
            // Special permissions are left out of the system request in this stub, so they are
            // never asked for and land in the denied list; XXPermissions sends the user to each
            // one's settings page instead.
            if (!XXPermissions.isSpecial(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report();
        } else {
            launcher.launch(missing.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        report();
    }

    private void report() {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        OnPermissionInterceptor hooks = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                // As a result, any denied special permission always reports doNotAskAgain here.
                if (XXPermissions.isSpecial(permission)
                        || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            hooks.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        if (!granted.isEmpty()) {
            hooks.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        hooks.finishPermissionRequest(activity, permissions, false, callback);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
