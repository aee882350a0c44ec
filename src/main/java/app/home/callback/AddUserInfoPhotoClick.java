/*
 * Debounced click handler on a FrameLayout that opens a BottomListDialog with two entries, one
 * wrapping TakePhotoAction and one wrapping AlbumAction, both built around the activity. The
 * entries are gathered in a LinkedHashSet, converted with ListUtils.toList, and handed to the
 * dialog, which is shown at once.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import app.dialog.BottomListDialog;
import app.dialog.DialogAction;
import app.util.ListUtils;
import app.util.click.ViewClickKt;
import com.daldevel.home.activity.AddUserInfoActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AddUserInfoPhotoClick implements View.OnClickListener {

    public final View holder;
    public final AddUserInfoActivity activity;

    public AddUserInfoPhotoClick(FrameLayout holder, AddUserInfoActivity activity) {
        this.holder = holder;
        this.activity = activity;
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

            // A LinkedHashSet iterates in insertion order, so the TakePhotoAction entry is added
            // ahead of the AlbumAction one; the set is new on each accepted click, so repeated
            // opens never add to an earlier list.
            Set actions = new LinkedHashSet();
            actions.add(new DialogAction(
                    "拍照", new TakePhotoAction(a)));
            actions.add(new DialogAction(
                    "相册", new AlbumAction(a)));

            BottomListDialog dialog = new BottomListDialog(
                    a,
                    ListUtils.toList(actions));
            dialog.show();
        }
    }
}
