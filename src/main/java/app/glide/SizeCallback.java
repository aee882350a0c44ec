/*
 * Value callback that hands each received int array straight to PreviewFragment.updateSizes for
 * its fragment.
 */
package app.glide;

import callback.ValueCallback2;

public final class SizeCallback implements ValueCallback2<int[]> {
    public final PreviewFragment fragment;

    public SizeCallback(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // callback.ValueCallback2
    public final void onCall(int[] iArr) {
        PreviewFragment.updateSizes(this.fragment, iArr);
    }
}
