/*
 * Passes the switch's new checked state to the audio room manager singleton's setAudioMixModel, so
 * checking turns the mix model on and unchecking turns it off.
 */
package room.dialog;

import android.widget.CompoundButton;

import com.daldevel.home.manager.zego.ZegoAudioRoomManager;

public final class AudioMixCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ZegoAudioRoomManager.INSTANCE.setAudioMixModel(z);
    }
}
