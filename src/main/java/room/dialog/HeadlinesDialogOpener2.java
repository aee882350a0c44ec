/*
 * When the speak dialog reports that it closed, shows a new HeadlinesDialog on the stored
 * FragmentManager under the tag "HeadlinesDialog".
 */
package room.dialog;

import androidx.fragment.app.FragmentManager;

public final class HeadlinesDialogOpener2 implements SendSpeakDialog.OnCloseListener {
    public final FragmentManager $fragmentManager;

    public HeadlinesDialogOpener2(FragmentManager fragmentManager) {
        this.$fragmentManager = fragmentManager;
    }

    @Override // room.dialog.SendSpeakDialog.OnCloseListener
    public final void onClose() {
        new HeadlinesDialog().show(this.$fragmentManager, "HeadlinesDialog");
    }
}
