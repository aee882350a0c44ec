/*
 * Debounced click handler for the female choice. It sets the activity's gender field to 1, puts
 * the label text on the female view and clears the male view's text, then recolors the female text
 * and swaps both views' backgrounds. AddUserInfoMaleClick applies the mirror image with gender 2,
 * so the two handlers together decide which side looks selected.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.click.ViewClickKt;
import com.daldevel.home.R;
import com.daldevel.home.activity.AddUserInfoActivity;
import ui.binding.AddUserInfoViewHolder;

public final class AddUserInfoFemaleClick implements View.OnClickListener {

    public final View holder;
    public final AddUserInfoActivity activity;
    public final AddUserInfoViewHolder view;

    public AddUserInfoFemaleClick(TextView holder, AddUserInfoActivity activity, AddUserInfoViewHolder view) {
        this.holder = holder;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        View target = this.holder;
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (now - ViewClickKt.getClickTime(target) > 800
                || target instanceof Checkable) {
            ViewClickKt.setClickTime(now, target);

            AddUserInfoActivity a = this.activity;
            a.gender = 1;
            AddUserInfoViewHolder b = this.view;
            b.male.setText("");
            b.female.setText("女生");
            TextView female = b.female;
            int color = R.color.home_040425;
            // ContextCompat resolves the color resource to an int with the activity as context;
            // only the female view's text color is set, so the male view keeps whatever color it
            // already had.
            female.setTextColor(ContextCompat.getColor(a, color));
            b.male.setBackgroundResource(R.mipmap.ic_hy_choose_body);
            b.female.setBackgroundResource(R.drawable.shape_add_info_r_18);
        }
    }
}
