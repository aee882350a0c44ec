/*
 * Download callback for the shop-mall fragment that plays the downloaded file in the binding's
 * vapPlayer on success.
 */
package family.ui;

import java.io.File;

import app.download.DownloadHelper.DownloadCallback;

public final class ShopMallDownloadCallback implements DownloadCallback {

    public final ShopMallFragment fragment;

    public ShopMallDownloadCallback(final ShopMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final File file) {
        fragment.getMBinding().vapPlayer.startPlay(file);
    }

    /**
     * Failure is ignored, so the player simply never starts.
     */
    @Override
    public final void onFailure2() {
        //do nothing
    }
}
