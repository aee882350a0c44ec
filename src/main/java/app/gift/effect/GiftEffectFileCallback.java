/*
 * Download callback that plays the fetched SVGA file on the gift effect view, passing along the
 * path it was built with. If the download fails, it calls sendEffectMessage(0, 150L) on the view
 * instead.
 */
package app.gift.effect;

import app.download.DownloadHelper;

import com.daldevel.home.widget.gfit.GiftEffectView;

import java.io.File;

public final class GiftEffectFileCallback implements DownloadHelper.DownloadCallback {
    public final String path;
    public final GiftEffectView view;

    public GiftEffectFileCallback(GiftEffectView giftEffectView, String str) {
        this.view = giftEffectView;
        this.path = str;
    }

    @Override
    public final void onFailure2() {
        this.view.sendEffectMessage(0, 150L);
    }

    @Override
    public final void onSuccess(File file) {
        String tag = GiftEffectView.TAG;
        this.view.playSvgaFile(file, this.path);
    }
}
