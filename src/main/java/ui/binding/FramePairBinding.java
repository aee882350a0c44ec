/*
 * Holds two FrameLayouts and reports the first as the binding's root, while rightFrame is only
 * carried for callers.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    public FramePairBinding(FrameLayout leftFrame, FrameLayout rightFrame) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public final View getRoot() {
        return this.leftFrame;
    }

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;
}
