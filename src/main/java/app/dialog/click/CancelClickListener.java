/*
 * Closes the code entry dialog when cancel is clicked, with no input check or repeat-click
 * filtering.
 */
package app.dialog.click;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final EditCodeDialog dialog;

    public CancelClickListener(EditCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
