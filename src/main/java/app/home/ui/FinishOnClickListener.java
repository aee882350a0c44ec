/*
 * Click handler that closes the Activity hosting the given fragment; repeat clicks within 800 ms
 * are ignored unless the view is Checkable.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

public final class FinishOnClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoFragment fragment;

    public FinishOnClickListener(ImageView view, UserInfoFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            // The timestamp is saved before finishing, so a second tap that arrives during the
            // close is dropped.
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            ImageView imageView = (ImageView) view2;
            // getActivity() is null once the fragment is detached, so a late click then does
            // nothing instead of throwing.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
