/*
 * Click listener that dispatches the preview fragment's result only when the config reports at
 * least one selected item. With zero items selected, the click does nothing.
 */
package app.glide;

import android.view.View;

import launcher.CoroutineLauncher;

public final class SelectClickListener implements View.OnClickListener {
    public final PreviewFragment fragment;
    public final CoroutineLauncher launcher;

    public SelectClickListener(PreviewFragment previewFragment, CoroutineLauncher coroutineLauncher) {
        this.fragment = previewFragment;
        this.launcher = coroutineLauncher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.launcher.getClass();
        int i = PreviewFragment.REQUEST_CODE;
        // For example, a selected count of 1 sets z and leads to dispatchResult, while 0 leaves z
        // false.
        boolean z = this.fragment.config.getSelectedCount() > 0;
        this.fragment.config.getClass();
        if (z) {
            this.fragment.dispatchResult();
        }
    }
}
