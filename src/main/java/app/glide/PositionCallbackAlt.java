/*
 * Value callback that passes the first two ints of each received array, together with the position
 * stored at construction, to PreviewFragment.applyOffset. The array must have at least two
 * entries.
 */
package app.glide;

import callback.ValueCallback2;

public final class PositionCallbackAlt implements ValueCallback2<int[]> {
    public final PreviewFragment fragment;
    public final int position;

    public PositionCallbackAlt(PreviewFragment previewFragment, int i) {
        this.fragment = previewFragment;
        this.position = i;
    }

    @Override // callback.ValueCallback2
    public final void onCall(int[] iArr) {
        PreviewFragment.applyOffset(this.fragment, iArr[0], iArr[1], this.position);
    }
}
