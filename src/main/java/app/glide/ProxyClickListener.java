/*
 * Click listener that forwards a click to the preview fragment's confirm button by calling
 * performClick, so both controls run the button's handler.
 */
package app.glide;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {
    public final PreviewFragment fragment;

    public ProxyClickListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.confirmButton.performClick();
    }
}
