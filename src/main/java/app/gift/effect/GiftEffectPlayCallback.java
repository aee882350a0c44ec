/*
 * Download callback that starts the view's VAP player on the downloaded file. On a failed download
 * it calls sendEffectMessage(0, 150L) on the view, as the SVGA file callback does.
 */
package app.gift.effect;

import app.download.DownloadHelper;

import com.daldevel.home.widget.gfit.GiftEffectView;

import java.io.File;

public final class GiftEffectPlayCallback implements DownloadHelper.DownloadCallback {
    public final GiftEffectView view;

    public GiftEffectPlayCallback(GiftEffectView giftEffectView) {
        this.view = giftEffectView;
    }

    @Override
    public final void onFailure2() {
        this.view.sendEffectMessage(0, 150L);
    }

    @Override
    public final void onSuccess(File file) {
        this.view.binding.vapPlayer.startPlay(file);
    }
}
