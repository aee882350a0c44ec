/*
 * Listener that HiltEditPhotoBase registers: when the context becomes available it sets the shared
 * injected flag, then casts the generated component to ChangeNotifier and calls notifyChanged, so
 * later notifications skip it.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditPhotoInjector implements OnContextAvailableListener {

    public final HiltEditPhotoBase ad;

    public EditPhotoInjector(HiltEditPhotoBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltEditPhotoBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((ChangeNotifier) component.generatedComponent()).notifyChanged();
        }
    }
}
