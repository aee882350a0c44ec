/*
 * Value callback that forwards the two ints it receives, plus a position fixed at construction, to
 * PreviewFragment.applyOffset. The array must hold at least two entries.
 */
package app.glide;

import callback.ValueCallback2;

public final class PositionCallback implements ValueCallback2<int[]> {
    public final PreviewFragment fragment;
    public final int position;

    public PositionCallback(PreviewFragment previewFragment, int i) {
        this.fragment = previewFragment;
        this.position = i;
    }

    @Override // callback.ValueCallback2
    public final void onCall(int[] iArr) {
        PreviewFragment.applyOffset(this.fragment, iArr[0], iArr[1], this.position);
    }
}
