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
    public final void onFailure() {
        // Failure reports step 0; success hands the downloaded file straight to the effect player.
        GiftEffectView.sendStep(this.view, 0);
    }

    @Override
    public final void onSuccess(File file) {
        GiftEffectView.getBindingOf(this.view).effectPlayer.startPlay(file);
    }
}
