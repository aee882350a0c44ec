/*
 * Runnable that sets the scale type of the image in the preview holder at the fragment's current
 * position. It uses FIT_CENTER when the media's s and t fields are both zero, and CENTER_CROP
 * otherwise.
 */
package app.glide;

import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import app.picture.adapter.PreviewAdapter;
import holder.MediaViewHolder;

public final class ScaleTypeRunnable implements Runnable {
    public final PreviewFragment fragment;

    public ScaleTypeRunnable(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreviewFragment previewFragment = this.fragment;
        PreviewAdapter previewAdapter = previewFragment.previewAdapter;
        int i = previewFragment.currentPosition;
        MediaViewHolder holder = previewAdapter.getHolder(i);
        // If the adapter returns no holder for the position, nothing is changed.
        if (holder != null) {
            LocalMedia localMedia = i > previewAdapter.media.size() ? null : previewAdapter.media.get(i);
            // For example, s=0 and t=0 give FIT_CENTER, while s=0 and t=1 give CENTER_CROP.
            boolean z = localMedia.s == 0 && localMedia.t == 0;
            holder.imageView.setScaleType(z ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        }
    }
}
