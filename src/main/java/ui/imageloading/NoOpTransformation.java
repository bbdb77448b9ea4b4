/*
 * A Glide bitmap transformation that hands back the input bitmap untouched. All instances are
 * equal, share one hash and write the same fixed bytes into the disk cache key. Glide therefore
 * treats them as one transformation when matching cached results.
 */
package ui.imageloading;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The bitmap transformation the animated image load applies; it leaves the bitmap as it is. */
public final class NoOpTransformation extends BitmapTransformation {
    /**
     * Encoded once at class load; these bytes only identify this transformation in cache keys.
     */
    private static final byte[] ID = "za.a_2".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoOpTransformation;
    }

    @Override
    public int hashCode() {
        return NoOpTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
