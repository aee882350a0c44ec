package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.daldevel.me.activity.UserInfoModifyActivity;

import app.util.click.ViewClickKt;

// The gender row of the profile editor: opens the gender wheel. Ignores repeat clicks within 800
// ms, except on checkable views.
public final class GenderClickListener implements View.OnClickListener {
  public final View view;
  public final UserInfoModifyActivity activity;
  public GenderClickListener(LinearLayout view, UserInfoModifyActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    long currentTime2 = System.currentTimeMillis();
    LinearLayout view2 = (LinearLayout)view;
    // The comparison is strict: a click exactly 800 ms after the last accepted one is dropped,
    // while one at 801 ms passes.
    if (currentTime2 - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      // The time is stored only for accepted clicks, so dropped taps do not push the window out.
      ViewClickKt.setClickTime(currentTime2, view2);
      activity.showPickerDialog(2);
    }
  }
}
