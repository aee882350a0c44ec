/*
 * A bottom sheet for tuning room audio. The constructor inflates the layout, finds the close icon,
 * two switches, two seek bars and their two labels, and wraps them in a BlackListItemBinding. It
 * then sizes the window and registers the listeners. Only after the listeners are attached does it
 * copy the audio manager's current state into the controls, so those first settings pass through
 * the same listeners. Bar values are half the manager's volumes, and the listeners double them
 * back.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldevel.home.R;
import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import annotation.loader.DimenUtils;
import androidx.viewbinding.ViewBindings;
import ui.binding.BlackListItemBinding;

public final class ToneTuningDialog extends Dialog {

    public ToneTuningDialog(Context context) {
        super(context, R.style.sheetDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tone_tuning, null, false);
        // Holds the id of the view currently being looked up, for the error message
        int id = R.id.iv_close_tiao;
        ImageView closeTiaoIv = (ImageView) ViewBindings.findChildViewById(view, id);
        // Lookups are nested, so the first missing view stops the chain with its id still in id,
        // and the throw at the end reports that id.
        if (closeTiaoIv != null) {
            id = R.id.sb_ef;
            SwitchMaterial sbEf = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
            if (sbEf != null) {
                id = R.id.sb_hh;
                SwitchMaterial sbHh = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                if (sbHh != null) {
                    id = R.id.seekbar_mai;
                    SeekBar seekbarMai = (SeekBar) ViewBindings.findChildViewById(view, id);
                    if (seekbarMai != null) {
                        id = R.id.seekbar_yin;
                        SeekBar seekbarYin = (SeekBar) ViewBindings.findChildViewById(view, id);
                        if (seekbarYin != null) {
                            id = R.id.tv_mai;
                            TextView tvMai = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvMai != null) {
                                id = R.id.tv_yin;
                                TextView tvYin = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvYin != null) {
                                    BlackListItemBinding binding = new BlackListItemBinding((LinearLayout) view,
                                            closeTiaoIv, sbEf, sbHh, seekbarMai, seekbarYin, tvMai, tvYin);
                                    setContentView(binding.getLinearRoot());
                                    Window window = getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    if (getWindow() != null) {
                                        getWindow().setGravity(Gravity.BOTTOM);
                                    }
                                    if (getWindow() != null) {
                                        // -1 is MATCH_PARENT, so the sheet spans the full width
                                        // and is 330 dp tall, held at the bottom by the gravity
                                        // set above.
                                        getWindow().setLayout(-1, DimenUtils.dpToPx(330));
                                    }

                                    closeTiaoIv.setOnClickListener(new DismissClickListener(closeTiaoIv, this));
                                    // Each switch and each bar gets its own listener; the two seek
                                    // bar listeners share the binding so they can update their
                                    // percent labels.
                                    sbEf.setOnCheckedChangeListener(new EarpieceCheckListener());
                                    sbHh.setOnCheckedChangeListener(new AudioMixCheckListener());
                                    seekbarYin.setOnSeekBarChangeListener(new PlayVolumeListener(binding));
                                    seekbarMai.setOnSeekBarChangeListener(new MicVolumeListener(binding));

                                    ZegoAudioRoomManager zegoAudioRoomManager = ZegoAudioRoomManager.INSTANCE;
                                    if (zegoAudioRoomManager.isAuricularReturn()) {
                                        // setChecked fires the check listener set above when it
                                        // changes the state; when the manager reports false, the
                                        // switch keeps whatever state the layout gave it.
                                        sbEf.setChecked(true);
                                    }

                                    if (zegoAudioRoomManager.isMixModel()) {
                                        sbHh.setChecked(true);
                                    }

                                    // Integer halving: a volume of 101 gives 50, and so does 100,
                                    // so the bar shows 50 and the listener would write back 100.
                                    int valueMai = zegoAudioRoomManager.getCaptureVolume() / 2;
                                    int valueYin = zegoAudioRoomManager.getPlayStreamVolume() / 2;

                                    // setProgress notifies MicVolumeListener only if the value
                                    // changes, and that listener writes valueMai × 2 back to the
                                    // manager and updates the label.
                                    seekbarMai.setProgress(valueMai);
                                    seekbarYin.setProgress(valueYin);
                                    // The labels are set here directly because a progress that
                                    // does not change raises no callback, and the labels would
                                    // keep their layout text.
                                    tvMai.setText(valueMai + "%");
                                    tvYin.setText(valueYin + "%");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message names the resource of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
