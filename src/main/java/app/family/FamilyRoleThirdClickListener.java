/*
 * Handles a tap on the third entry of a family-role popup: it runs the stored quit action, then
 * dismisses the popup. Taps on the stored view arriving 800 ms or less after the previous accepted
 * one are skipped unless the view is Checkable.
 */
package app.family;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

import com.daldevel.me.activity.UnionInfoActivity.QuitFamilyAction;
import com.daldevel.me.widget.FamilyRolePopup;

public final class FamilyRoleThirdClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final FamilyRolePopup popup;

    public FamilyRoleThirdClickListener(TextView view, QuitFamilyAction callback, FamilyRolePopup popup) {
        this.view = view;
        this.callback = callback;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - ViewClickKt.getClickTime(view) > 800 || this.view instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, this.view);
            TextView clickedView = (TextView) this.view;
            callback.invoke();
            popup.dismiss();
        }
    }
}
