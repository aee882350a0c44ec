/*
 * Animation-end listener that clears the preview fragment's animating flag. On API 28 or later,
 * while the fragment is attached, it then adds or removes window flags depending on the fullScreen
 * value given at construction.
 */
package app.glide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class WindowFlagAnimatorListener extends AnimatorListenerAdapter {
    public final PreviewFragment fragment;
    public final boolean fullScreen;

    public WindowFlagAnimatorListener(PreviewFragment previewFragment, boolean z) {
        this.fragment = previewFragment;
        this.fullScreen = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    @SuppressLint({"WrongConstant"})
    public final void onAnimationEnd(Animator animator) {
        // Cleared first, so it is reset even on older API levels or when the fragment is detached.
        this.fragment.isAnimating = false;
        // requireActivity throws if the fragment is not attached, which is why isAdded is checked
        // first.
        if ((Build.VERSION.SDK_INT >= 28) && this.fragment.isAdded()) {
            boolean z = this.fullScreen;
            Window window = this.fragment.requireActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (z) {
                // Bit 1024 is OR-ed in, the params go through s_2.v, and they are applied before
                // flag 512 is added.
                attributes.flags = 1024 | attributes.flags;
                androidx.emoji2.text.s_2.v(attributes);
                window.setAttributes(attributes);
                window.addFlags(512);
                return;
            }
            // -1025 has every bit set except 1024, so the AND clears only that bit. For example,
            // flags 1536 become 512, and clearFlags then removes 512.
            attributes.flags = attributes.flags & (-1025);
            window.setAttributes(attributes);
            window.clearFlags(512);
        }
    }
}
