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
    public final void onFailure() {
        // A failed download reports step 0 to the view instead of playing.
        GiftEffectView.sendStep(this.view, 0);
    }

    @Override
    public final void onSuccess(File file) {
        int tag = GiftEffectView.TAG;
        // The path goes along with the downloaded file.
        this.view.playSvgaFile(file, this.path);
    }
}
