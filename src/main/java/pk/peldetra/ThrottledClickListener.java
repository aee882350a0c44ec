package pk.peldetra;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.GroupHistoryActivity;

/**
 * The team PK dialog's history icon: opens the team PK history (GroupHistoryActivity); repeated
 * clicks within 800 ms are ignored unless the view is checkable.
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
                    ViewClickKt.setClickTime(currentTimeMillis, this.view);
                    view.getContext().startActivity(new Intent(view.getContext(), GroupHistoryActivity.class));
                }
            }
        }
    }
