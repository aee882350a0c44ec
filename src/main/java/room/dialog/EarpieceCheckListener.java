/*
 * Switches the audio room manager's setAuricular mode on or off to match the checkbox.
 */
package room.dialog;

import android.widget.CompoundButton;

import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import com.daldevel.yybase.utils.ToastUtils2;

public final class EarpieceCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            ZegoAudioRoomManager.INSTANCE.setAuricular(true);
            // On every check, not only the first, a toast asks the user to plug in headphones to
            // use the feature. Unchecking posts nothing.
            ToastUtils2.postToast("请配入耳机，才能使用该功能");
        } else {
            ZegoAudioRoomManager.INSTANCE.setAuricular(false);
        }
    }
}
