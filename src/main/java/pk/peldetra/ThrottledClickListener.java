package pk.peldetra;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

/**
 * Records the click time; repeated clicks within 800 ms are ignored unless the view is checkable.
 */
public final class ThrottledClickListener implements View.OnClickListener {
        public final View view;

        public ThrottledClickListener(ImageView imageView) {
            this.view = imageView;
        }

        @Override
        public void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean shouldHandle = true;
            // Shares the per-view click time with DismissClickListener through ViewClickKt, so a
            // click here resets that listener's 800 ms window.
            if (currentTimeMillis - ViewClickKt.getClickTime(this.view) > 800 ||
                    (this.view instanceof Checkable)) {
                if (shouldHandle) {
                    // Recording the time is the only effect; no other action follows.
                    ViewClickKt.setClickTime(currentTimeMillis, this.view);
                }
            }
        }
    }
