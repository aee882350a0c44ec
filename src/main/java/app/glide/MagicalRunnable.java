/*
 * Runnable that passes the first two entries of a stored int array to the preview fragment's
 * MagicalView.k. This lets the call be posted to run later. The array needs at least two values.
 */
package app.glide;

import com.luck.picture.lib.magical.MagicalView;

public final class MagicalRunnable implements Runnable {
    public final PreviewFragment fragment;
    public final int[] sizes;

    public MagicalRunnable(PreviewFragment previewFragment, int[] iArr) {
        this.fragment = previewFragment;
        this.sizes = iArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MagicalView magicalView = this.fragment.magicalView;
        magicalView.k(this.sizes[0], this.sizes[1]);
    }
}
