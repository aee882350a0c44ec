/*
 * Click handler on a MaterialButton that shows a new HourChartDialog in the PartyRoomFragment's
 * child fragment manager, guarded against clicks repeated within 800 ms.
 */
package app.home.ui;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;

import com.google.android.material.button.MaterialButton;

import room.dialog.HourChartDialog;

public final class HourChartClickListener implements View.OnClickListener {
    public final View view;
    public final PartyRoomFragment fragment;

    public HourChartClickListener(MaterialButton view, PartyRoomFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            MaterialButton materialButton = (MaterialButton) view2;

            // Each accepted click builds a fresh dialog under the tag "HourChartDialog", and the
            // debounce is what keeps a quick double tap from stacking two copies.
            new HourChartDialog().show(fragment.getChildFragmentManager(), "HourChartDialog");
        }
    }
}
