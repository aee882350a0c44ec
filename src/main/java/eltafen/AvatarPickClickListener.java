/*
 * Builds and shows a two-entry bottom list dialog when the row is tapped, after the 800 ms repeat
 * check. Each entry pairs a label with an action created around the same UserInfoModifyActivity:
 * the first wraps a LaunchImagePickerAction, the second a UserInfoModifyAction.
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.daldevel.me.activity.UserInfoModifyActivity;

import app.util.click.ViewClickKt;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

import app.dialog.BottomListDialog;
import app.dialog.DialogAction;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class AvatarPickClickListener implements View.OnClickListener {
  public final View view;
  public final UserInfoModifyActivity activity;
  public AvatarPickClickListener(LinearLayout view, UserInfoModifyActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    LinearLayout view2 = (LinearLayout)view;
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);
      activity.getClass();
      UserInfoModifyActivity activity2 = this.activity;
      String[] menuString = new String[] { "拍照", "相册" };
      // A LinkedHashSet keeps insertion order, so the dialog lists the entries as added;
      // CollectionsKt.toList turns it into the List that BottomListDialog takes.
      LinkedHashSet<DialogAction> dialogIds = new LinkedHashSet<>();
      dialogIds.add(
        new DialogAction((String)menuString[0], new LaunchImagePickerAction(activity2)));
      dialogIds.add(
        new DialogAction((String)menuString[1], new UserInfoModifyAction(activity2)));
      new BottomListDialog(activity2, CollectionsKt.toList(dialogIds)).show();
    }
  }
}
