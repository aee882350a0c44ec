/*
 * Follows the microphone seek bar: each progress change sets the capture volume to twice the bar
 * value and shows the bar value with a percent sign.
 */
package room.dialog;

import android.widget.SeekBar;

import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import ui.binding.BlackListItemBinding;

public final class MicVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final BlackListItemBinding $binding;

    public MicVolumeListener(BlackListItemBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress 40 becomes volume 80 while the label reads "40%"; ToneTuningDialog halves the
        // stored volume when it fills the bar.
        ZegoAudioRoomManager.INSTANCE.microphoneVolume(i * 2);
        $binding.tvId.setText(i + "%");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
