/*
 * Title bar callback for the image fragment. Back closes the open popup if there is one, and
 * otherwise runs handleBack. The drop-down hook shows the popup under the tapped view, and title
 * taps scroll the list to the top on a quick second tap.
 */
package app.glide;

import android.os.SystemClock;
import android.view.View;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarCallback extends TitleBar.a_2 {
    public final ImageFragment fragment;

    public TitleBarCallback(ImageFragment imageFragment) {
        this.fragment = imageFragment;
    }

    @Override // com.luck.picture.lib.widget.TitleBar.a_2
    public final void a() {
        if (this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
        } else {
            this.fragment.handleBack();
        }
    }

    @Override // com.luck.picture.lib.widget.TitleBar.a_2
    public final void b(View view) {
        this.fragment.popupWindow.showAsDropDown(view);
    }

    @Override // com.luck.picture.lib.widget.TitleBar.a_2
    public final void c() {
        Object obj = ImageFragment.TAG;
        if (this.fragment.config.isScrollEnabled) {
            // A second tap within 500 ms scrolls the list back to the top
            if (SystemClock.uptimeMillis() - this.fragment.lastTapTime >= 500 || this.fragment.adapter.getItemCount() <= 0) {
                // A first tap, a slow tap or an empty list only records the time. For example,
                // taps at 1000 and 1300 ms scroll on the second tap, but taps at 1000 and 1600 ms
                // do not.
                this.fragment.lastTapTime = SystemClock.uptimeMillis();
            } else {
                // The stored time is not updated here, so a third quick tap within 500 ms of the
                // recorded one scrolls again.
                this.fragment.recyclerView.scrollToPosition(0);
            }
        }
    }
}
