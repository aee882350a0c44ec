/*
 * Activity-result callback that receives a list of Uris. A null or empty list sends the fragment
 * back. Otherwise each Uri becomes a LocalMedia added to the config's selected list, and the
 * result is dispatched.
 */
package app.glide;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import sdk.PictureConfig;

public final class MediaResultCallback implements ActivityResultCallback {
    public final BankCardBinding fragment;

    public MediaResultCallback(BankCardBinding bankCardBinding) {
        this.fragment = bankCardBinding;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        if (list == null || list.size() == 0) {
            this.fragment.handleBack();
        } else {
            for (int i = 0; i < list.size(); i++) {
                Uri uri = (Uri) list.get(i);
                LocalMedia createLocalMedia = this.fragment.createLocalMedia(uri.toString());
                // On Android Q or later, field b is kept as it is; on older versions it is
                // overwritten with the value of field c.
                createLocalMedia.b = PictureConfig.isAndroidQ() ? createLocalMedia.b : createLocalMedia.c;
                this.fragment.config.selectedList.add(createLocalMedia);
            }
            // Dispatched once, after every Uri has been added, not once per item.
            this.fragment.dispatchResult();
        }
    }
}
