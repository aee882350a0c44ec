/*
 * Receives the outcome of a Glide bitmap load for a gift effect and gives the effect view a bottom
 * bitmap, then starts the avatar effect for the stored gift info. A loaded bitmap is cropped to a
 * circle first; a failed load decodes a bundled mipmap image instead, so the avatar effect is
 * started on either outcome.
 */
package app.gift.effect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import util.BitmapUtils;

import com.daldevel.home.R;
import com.daldevel.home.bean.GiftReceiveInfo;
import com.daldevel.home.widget.gfit.GiftEffectView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GiftEffectBitmapTarget extends CustomTarget<Bitmap> {
    public final GiftReceiveInfo info;
    public final GiftEffectView view;

    public GiftEffectBitmapTarget(GiftEffectView giftEffectView, GiftReceiveInfo giftReceiveInfo) {
        this.view = giftEffectView;
        this.info = giftReceiveInfo;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off inScaled decodes the fallback image at its stored pixel size instead of
        // scaling it for the screen density.
        options.inScaled = false;
        Resources resources = this.view.getResources();
        int resId = R.mipmap.ic_hy_add_head;
        GiftEffectView giftEffectView = this.view;
        giftEffectView.bottomBitmap = BitmapFactory.decodeResource(resources, resId, options);
        // bottomBitmap is assigned before loadAvatarEffect in both callbacks, so the view already
        // holds the bitmap when the effect is started.
        this.view.loadAvatarEffect(this.info);
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap = BitmapUtils.toCircle(bitmap);
        GiftEffectView giftEffectView = this.view;
        giftEffectView.bottomBitmap = bitmap;
        giftEffectView.loadAvatarEffect(this.info);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
