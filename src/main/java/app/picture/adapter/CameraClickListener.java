/*
 * Opens the camera when the media grid's camera cell is tapped, going through the adapter's
 * current item listener and that listener's fragment.
 */
package app.picture.adapter;

import android.view.View;

import selector.CameraHandler;

import annotation.loader.ViewUtils;

public final class CameraClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;

    public CameraClickListener(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaClickListener mediaClickListener = this.adapter.itemListener;
        if (mediaClickListener != null) {
            // The listener must be a CameraHandler or this cast throws; with no listener set, the
            // tap does nothing.
            CameraHandler cameraHandler = (CameraHandler)mediaClickListener;
            if (!ViewUtils.isFastClick())
                cameraHandler.fragment.openCamera();
        }
    }
}
