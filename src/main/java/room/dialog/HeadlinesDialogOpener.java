/*
 * When the speak dialog closes, opens a new headlines dialog on the owning user-info dialog's
 * activity.
 */
package room.dialog;

public final class HeadlinesDialogOpener implements SendSpeakDialog.OnCloseListener {
    public final UserInfoDialog owner;

    public HeadlinesDialogOpener(UserInfoDialog userInfoDialog) {
        this.owner = userInfoDialog;
    }

    @Override // room.dialog.SendSpeakDialog.OnCloseListener
    public final void onClose() {
        // The headlines dialog is shown under the tag "HeadlinesDialog". The owner must still be
        // attached for requireActivity.
        new HeadlinesDialog().show(this.owner.requireActivity().getSupportFragmentManager(), "HeadlinesDialog");
    }
}
