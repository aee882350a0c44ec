/*
 * Debounced click handler for the male choice. It sets the activity's gender field to 2, writes
 * the label text on the male view and empties the female one, recolors the male text, and swaps
 * both views' backgrounds. It mirrors AddUserInfoFemaleClick, which uses gender 1 and the opposite
 * views.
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

public final class AddUserInfoMaleClick implements View.OnClickListener {

    public final View holder;
    public final AddUserInfoActivity activity;
    public final AddUserInfoViewHolder view;

    public AddUserInfoMaleClick(TextView holder, AddUserInfoActivity activity, AddUserInfoViewHolder view) {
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
            a.gender = 2;
            AddUserInfoViewHolder b = this.view;
            b.male.setText("男生");
            b.female.setText("");
            TextView male = b.male;
            int color = R.color.home_040425;
            male.setTextColor(ContextCompat.getColor(a, color));
            // The unselected female view gets the mipmap image and the selected male view the
            // shape drawable, the reverse of what the female handler sets.
            b.female.setBackgroundResource(R.mipmap.ic_hy_choose_girl);
            b.male.setBackgroundResource(R.drawable.shape_add_info_r_18);
        }
    }
}
