/*
 * Opens PublicDynamicActivity from a DynamicItemFragment when its image is tapped. Repeat taps on
 * that image within 800 ms are dropped unless it is Checkable.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

import com.daldevel.dynamic.activity.PublicDynamicActivity;

public final class DynamicOpenClickListener implements View.OnClickListener {
    public final View view;
    public final DynamicItemFragment fragment;

    public DynamicOpenClickListener(ImageView view, DynamicItemFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - ViewClickKt.getClickTime(view) > 800 || this.view instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, this.view);
            ImageView clickedView = (ImageView) this.view;
            // requireContext throws if the fragment is not attached, so the tap must arrive while
            // it is attached.
            fragment.startActivity(new Intent(fragment.requireContext(), PublicDynamicActivity.class));
        }
    }
}
