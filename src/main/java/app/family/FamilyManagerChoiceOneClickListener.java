/*
 * Handles a tap on the second choice in a family-manager popup. It passes 1 to the stored
 * callback, then closes the popup. Taps on the stored view that come 800 ms or less after the last
 * accepted one are ignored unless the view is Checkable.
 */
package app.family;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import eltafen.FamilyMemberOperation;
import app.util.click.ViewClickKt;

import com.daldevel.me.widget.FamilyManagerPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyManagerChoiceOneClickListener implements View.OnClickListener {
    public final View view;
    public final Function1<Integer, Unit> callback;
    public final FamilyManagerPopup popup;

    public FamilyManagerChoiceOneClickListener(TextView view, FamilyMemberOperation callback, FamilyManagerPopup popup) {
        this.view = view;
        this.callback = callback;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The window runs from each accepted tap's start time, so a slow callback does not extend
        // it.
        if (currentTime - ViewClickKt.getClickTime(this.view) > 800 || this.view instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, this.view);
            TextView clickedView = (TextView) this.view;
            callback.invoke(1);
            popup.dismiss();
        }
    }
}
