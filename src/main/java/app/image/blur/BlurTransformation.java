/*
 * Glide transformation value that holds the blur radius and the downsampling factor, which default
 * to 25 and 1. Equality, hash and disk cache key are all derived from these two fields, as Glide's
 * Key contract requires, so cached results are matched per setting.
 */
package app.image.blur;

import java.security.MessageDigest;

import load.Key;

import text.StringFormatUtils;

public final class BlurTransformation extends AbstractBlurTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(25, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String toString() {
        return StringFormatUtils.concat(new StringBuilder("BlurTransformation(radius=").append(radius).append(", sampling="), sampling, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, radius 25 and sampling 1 give 737513610 + 25000 + 10 = 737538620.
        return 737513610 + (radius * 1000) + (sampling * 10);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The two ints are appended as decimal text, so the defaults add "251" to the digest.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + sampling).getBytes(Key.CHARSET));
    }
}
