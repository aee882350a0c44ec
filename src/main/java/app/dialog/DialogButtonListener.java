/*
 * Dismisses the dialog on any button click. The type value is fixed at construction and picks a
 * switch case; every case, default included, calls dismiss, and the which argument is not read.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
