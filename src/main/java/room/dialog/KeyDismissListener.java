/*
 * Key listener for the speak dialog that hands each key press to SendSpeakDialog's handler.
 */
package room.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final SendSpeakDialog owner;

    public KeyDismissListener(SendSpeakDialog sendSpeakDialog) {
        this.owner = sendSpeakDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the key code is forwarded. A true result marks the key as handled, so the dialog
        // does no default processing for it.
        return SendSpeakDialog.handleKey(this.owner, i);
    }
}
