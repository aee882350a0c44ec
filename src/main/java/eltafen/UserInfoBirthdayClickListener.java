/*
 * Shows a Material date picker when the row is tapped, after the 800 ms repeat check. The picker
 * lives on UserInfoModifyActivity: the first tap creates it with a BirthDateListener, wrapped in
 * CallbackAdapter, on its positive button, and every passing tap shows it under the fragment tag
 * "DatePicker".
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.daldevel.me.activity.CallbackAdapter;
import com.daldevel.me.activity.UserInfoModifyActivity;

import app.util.click.ViewClickKt;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class UserInfoBirthdayClickListener implements View.OnClickListener {
  public final View view;
  public final UserInfoModifyActivity activity;
  public UserInfoBirthdayClickListener(LinearLayout view, UserInfoModifyActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    LinearLayout view2 = (LinearLayout)view;
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);
      UserInfoModifyActivity activity = this.activity;
      // The picker is built once and reused.
      if (activity.getDatePicker() == null) {
        // Builder.datePicker() gives a single-date picker whose Long selection is the chosen day
        // in UTC milliseconds.
        MaterialDatePicker.Builder<Long> constraintsBuilder = MaterialDatePicker.Builder.datePicker();
        activity.setDatePicker(constraintsBuilder.build());
        MaterialDatePicker<Long> datePicker = activity.getDatePicker();
        CallbackAdapter listener = new CallbackAdapter(
          new BirthDateListener(activity));
        // Added only in this branch, so each picker gets one positive-button listener rather than
        // one per tap.
        datePicker.addOnPositiveButtonClickListener(listener);
      }
      DialogFragment datePicker2 = activity.getDatePicker();
      if (datePicker2 != null) {
        datePicker2.show(activity.getSupportFragmentManager(), "DatePicker");
      }
    }
  }
}
