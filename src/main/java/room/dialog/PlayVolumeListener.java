/*
 * Follows the playback volume seek bar: each progress change sets the play stream volume to twice
 * the bar value and writes the bar value with a percent sign to the binding's tvCount label.
 */
package room.dialog;

import android.widget.SeekBar;

import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import ui.binding.BlackListItemBinding;

public final class PlayVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final BlackListItemBinding $binding;

    public PlayVolumeListener(BlackListItemBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress 25 becomes volume 50 with the label "25%". The fromUser flag is ignored, so
        // setProgress calls made in code also change the volume.
        ZegoAudioRoomManager.INSTANCE.setZegoPlayVolume(i * 2);
        $binding.tvCount.setText(i + "%");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
