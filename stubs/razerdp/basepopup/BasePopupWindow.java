// Stand-in for razerdp BasePopup's BasePopupWindow (io.github.razerdp:BasePopup, not served on Maven
// Central). Holds only the members the app calls, over a plain android.widget.PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/**
 * Wraps one focusable PopupWindow that also closes on outside touches and calls onDismiss when it
 * closes. The chained setters only store gravity and offsets, and the show calls read them, so
 * those setters must run before a show. With an anchor, the content is measured and placed centred
 * on the anchor or beside it on the gravity's side; without one, it is placed in the activity's
 * window.
 */
public class BasePopupWindow {
    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private int popupGravity = Gravity.CENTER;
    private int offsetX;
    private int offsetY;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(this::onDismiss);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public void setContentView(View view) {
        this.contentView = view;
        window.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public BasePopupWindow setOffsetX(int x) {
        this.offsetX = x;
        return this;
    }

    public BasePopupWindow setOffsetY(int y) {
        this.offsetY = y;
        return this;
    }

    /** Shows the popup at the gravity's side of the anchor (centred on it when the gravity is CENTER). */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        View content = window.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int x = loc[0] + (anchor.getWidth() - w) / 2;
        int y = loc[1] + (anchor.getHeight() - h) / 2;
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) y = loc[1] - h;
        else if (vertical == Gravity.BOTTOM) y = loc[1] + anchor.getHeight();
        if (horizontal == Gravity.LEFT) x = loc[0] - w;
        else if (horizontal == Gravity.RIGHT) x = loc[0] + anchor.getWidth();
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
    }

    /** Shows the popup in the current activity's window at the popup gravity. */
    public void showPopupWindow() {
        if (context instanceof android.app.Activity) {
            View root = ((android.app.Activity) context).getWindow().getDecorView();
            window.showAtLocation(root, popupGravity, offsetX, offsetY);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        if (window.isShowing()) window.dismiss();
    }

    /** Called once the window has closed. */
    public void onDismiss() {
    }
}
