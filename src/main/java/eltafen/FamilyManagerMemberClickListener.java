/*
 * Opens FamilyMemberActivity for the manager's family when a text view is tapped, after the 800 ms
 * repeat check.
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.daldevel.me.activity.FamilyManagerActivity;
import com.daldevel.me.activity.FamilyMemberActivity;

import app.util.click.ViewClickKt;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class FamilyManagerMemberClickListener implements View.OnClickListener {
  public final View view;
  public final FamilyManagerActivity activity;
  public FamilyManagerMemberClickListener(TextView view, FamilyManagerActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    TextView view2 = (TextView)view;
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);

      // Passes 1 and the family id read from the activity at click time;
      // FamilyMemberRoleClickListener calls the same launcher with 2.
      FamilyMemberActivity.Companion.launch(activity,
        1, activity.getFamilyId());
    }
  }
}
