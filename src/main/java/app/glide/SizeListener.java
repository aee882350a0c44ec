/*
 * Untyped value callback that casts each received object to an int array and passes it to
 * PreviewFragment.updateSizes; any other type throws ClassCastException.
 */
package app.glide;

import callback.ValueCallback2;
import listener.SizeChangedListener;

public final class SizeListener implements ValueCallback2, SizeChangedListener {
    public final PreviewFragment fragment;

    public SizeListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // callback.ValueCallback2
    public void onCall(Object obj) {
        PreviewFragment.updateSizes(this.fragment, (int[]) obj);
    }
}
