/*
 * Bottom navigation callback for the image fragment. Its a() hook ends the fragment through
 * onFinish, and its d() hook switches the fragment to page 0 with the flag set to true.
 */
package app.glide;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavCallback extends BottomNavBar.b_2 {
    public final ImageFragment fragment;

    public BottomNavCallback(ImageFragment imageFragment) {
        this.fragment = imageFragment;
    }

    @Override // com.luck.picture.lib.widget.BottomNavBar.b_2
    public final void a() {
        this.fragment.onFinish();
    }

    @Override // com.luck.picture.lib.widget.BottomNavBar.b_2
    public final void d() {
        ImageFragment.switchPage(this.fragment, 0, true);
    }
}
