/*
 * Click listener bound to a preview fragment. The click is gated on the fragment's isCheckEnabled
 * flag, and when that flag is set it dereferences the fragment's config.
 */
package app.glide;

import android.view.View;

public final class CheckClickListener implements View.OnClickListener {
    public final PreviewFragment fragment;

    public CheckClickListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.isCheckEnabled) {
            this.fragment.config.getClass();
        }
    }
}
