/*
 * When the DrawableTextView is clicked, asks the router for the "/me/wallet" path and navigates to
 * it. A repeat click on the same view within 800 ms is ignored unless the view is Checkable.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.yangyang.widget.DrawableTextView;
import router.ServiceLocator;

public final class WalletClickListener implements View.OnClickListener {
    public final View $this_apply;

    public WalletClickListener(DrawableTextView drawableTextView) {
        this.$this_apply = drawableTextView;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            // The time is stored before navigating, so the guard holds even if navigation throws.
            ViewClickKt.setClickTime(currentTimeMillis, view);
            ServiceLocator.getInstance();
            ServiceLocator.build("/me/wallet").navigation();
        }
    }
}
