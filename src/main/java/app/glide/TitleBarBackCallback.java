/*
 * Title bar callback for the preview fragment. It picks one of three back actions from the
 * edit-mode, from-camera and original-mode flags.
 */
package app.glide;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarBackCallback extends TitleBar.a_2 {
    public final PreviewFragment fragment;

    public TitleBarBackCallback(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // com.luck.picture.lib.widget.TitleBar.a_2
    public final void a() {
        if (!this.fragment.isEditMode) {
            // Outside edit mode, coming from the camera or lacking original mode exits the
            // preview. Only original mode without the camera falls through.
            if (this.fragment.isFromCamera || !this.fragment.config.isOriginalMode) {
                this.fragment.exitPreview();
                return;
            }
        } else if (!this.fragment.config.isOriginalMode) {
            // In edit mode without original mode, the edit is confirmed instead of exiting.
            this.fragment.onEditConfirm();
            return;
        }
        // Reached whenever original mode is on, except outside edit mode when the fragment came
        // from the camera.
        this.fragment.magicalView.a();
    }
}
