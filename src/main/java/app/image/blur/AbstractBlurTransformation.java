/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and blurs the smaller
 * copy with the given radius. The copy is taken from a pool held by the Glide instance and drawn
 * downscaled through a Canvas. RenderScript then blurs it, and if RenderScript throws, a two-pass
 * stack blur on the CPU blurs the same copy instead. The result is wrapped as a pooled
 * BitmapResource unless it is the input bitmap itself.
 */
package app.image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import blur.RenderScriptBlur;

import com.bumptech.glide.Glide;

import engine.Resource;

import load.Transformation;

import recycle.GiftCountHelper;

import resource.BitmapResource;

import util.Util;

public abstract class AbstractBlurTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(final Context context, final Resource<Bitmap> resource,
                                            final int outWidth, final int outHeight) {
        // Sizes must be positive or Integer.MIN_VALUE, Glide's marker for original size; anything
        // else is rejected.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        GiftCountHelper pool = Glide.get(context).a;
        Bitmap bitmap = resource.get();
        int targetWidth = (outWidth == Integer.MIN_VALUE) ? bitmap.getWidth() : outWidth;
        int targetHeight = (outHeight == Integer.MIN_VALUE) ? bitmap.getHeight() : outHeight;
        Context applicationContext = context.getApplicationContext();
        // Radius and sampling are read from BlurTransformation, so this works only for that
        // subclass; any other subclass fails here with ClassCastException.
        BlurTransformation blurTransformation = (BlurTransformation) this;
        int radius = blurTransformation.radius;
        int sampling = blurTransformation.sampling;

        // Integer division: a 1080x720 source with sampling 4 gives a 270x180 copy, and sampling 0
        // throws ArithmeticException.
        int scaledWidth = bitmap.getWidth() / sampling;
        int scaledHeight = bitmap.getHeight() / sampling;

        Bitmap bitmap1 = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // Copying the density keeps the blurred bitmap's display scaling in line with the source.
        bitmap1.setDensity(bitmap.getDensity());

        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // Scaling the canvas by 1/sampling draws the whole source into the smaller bitmap, and the
        // filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        try {
            // The output returned is bitmap1, so the blur has to act on it in place.
            RenderScriptBlur.blur(applicationContext, bitmap1, radius);
        } catch (RSRuntimeException e) {
            // RenderScript failed: fall back to a stack blur on the CPU
            if (radius < 1) {
                // A radius below 1 skips the CPU blur and leaves bitmap1 null, which then goes on
                // to the final return.
                bitmap1 = null;
            } else {
                int width = bitmap1.getWidth();
                int height = bitmap1.getHeight();
                int size = width * height;
                // Four int arrays of width*height are held at once, pixels plus one per colour
                // channel, so memory grows with the downsampled size.
                int[] pixels = new int[size];
                bitmap1.getPixels(pixels, 0, width, 0, 0, width, height);
                int maxX = width - 1;
                int maxY = height - 1;
                // div is the stack size, so a radius of 2 gives a 5-entry window.
                int div = radius + radius + 1;
                int[] red = new int[size];
                int[] green = new int[size];
                int[] blue = new int[size];
                int[] minIndex = new int[Math.max(width, height)];
                int half = div + 1 >> 1;
                // Weights run 1 up to radius+1 and back to 1, summing to (radius+1)^2; with radius
                // 2 that is 1+2+3+2+1 = 9 = divSum.
                int divSum = half * half;
                int tableSize = divSum * 256;
                // divTable turns a weighted channel sum, which is at most 255*divSum, into its
                // average without dividing: with divSum 9, a sum of 1800 maps to 200.
                int[] divTable = new int[tableSize];
                for (int i = 0; i < tableSize; i++) {
                    divTable[i] = i / divSum;
                }
                int[][] stack = new int[div][3];
                int weightBase = radius + 1;
                int index = 0;
                int rowStart = 0;

                // horizontal pass
                for (int y = 0; y < height; y++) {
                    // The horizontal pass reads pixels but writes only the red, green and blue
                    // arrays, so pixels still holds the source alpha when the vertical pass runs.
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    // Prime the window at the row start, where index equals rowStart: offsets left
                    // of 0 repeat the first pixel and offsets past maxX repeat the last. in sums
                    // the right half and out sums the left half with the centre.
                    for (int i = -radius; i <= radius; i++) {
                        int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + index];
                        int[] entry = stack[i + radius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = weightBase - Math.abs(i);
                        sumR += entry[0] * weight;
                        sumG += entry[1] * weight;
                        sumB += entry[2] * weight;
                        if (i > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                    }
                    // Each step writes the average, drops the out half once from the sum, swaps
                    // the oldest entry for the pixel radius+1 ahead, adds the grown in half, then
                    // moves the new centre entry from in to out.
                    int stackPointer = radius;
                    for (int x = 0; x < width; x++) {
                        red[index] = divTable[sumR];
                        green[index] = divTable[sumG];
                        blue[index] = divTable[sumB];
                        sumR -= outR;
                        sumG -= outG;
                        sumB -= outB;
                        // (stackPointer - radius + div) % div is the oldest slot; adding div keeps
                        // the index non-negative.
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        outR -= entry[0];
                        outG -= entry[1];
                        outB -= entry[2];
                        if (y == 0) {
                            // Lookahead columns are the same for every row, so they are computed
                            // on row 0 and cached.
                            minIndex[x] = Math.min(x + radius + 1, maxX);
                        }
                        int pixel = pixels[rowStart + minIndex[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        inR += entry[0];
                        inG += entry[1];
                        inB += entry[2];
                        sumR += inR;
                        sumG += inG;
                        sumB += inB;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer % div];
                        outR += entry[0];
                        outG += entry[1];
                        outB += entry[2];
                        inR -= entry[0];
                        inG -= entry[1];
                        inB -= entry[2];
                        index++;
                    }
                    rowStart += width;
                }

                // vertical pass, keeps the original alpha
                for (int x = 0; x < width; x++) {
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    // offset starts radius rows above the top, and max(0, offset) repeats row 0
                    // for those. offset stops advancing once i reaches maxY, which repeats the
                    // last row: with height 3 and radius 4 the window reads rows
                    // 0,0,0,0,0,1,2,2,2.
                    int offset = -radius * width;
                    for (int i = -radius; i <= radius; i++) {
                        int position = Math.max(0, offset) + x;
                        int[] entry = stack[i + radius];
                        entry[0] = red[position];
                        entry[1] = green[position];
                        entry[2] = blue[position];
                        int weight = weightBase - Math.abs(i);
                        sumR += red[position] * weight;
                        sumG += green[position] * weight;
                        sumB += blue[position] * weight;
                        if (i > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                        if (i < maxY) {
                            offset += width;
                        }
                    }
                    int stackPointer = radius;
                    int position = x;
                    for (int y = 0; y < height; y++) {
                        // The ~0xffffff mask keeps only the top (alpha) byte of the current pixel
                        // before the averaged RGB is ORed in.
                        pixels[position] = (pixels[position] & ~0xffffff) | (divTable[sumR] << 16)
                                | (divTable[sumG] << 8) | divTable[sumB];
                        sumR -= outR;
                        sumG -= outG;
                        sumB -= outB;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        outR -= entry[0];
                        outG -= entry[1];
                        outB -= entry[2];
                        if (x == 0) {
                            // minIndex now holds a row offset (row times width), recomputed on
                            // column 0 so it replaces the column values left over from the
                            // horizontal pass.
                            minIndex[y] = Math.min(y + weightBase, maxY) * width;
                        }
                        int source = minIndex[y] + x;
                        entry[0] = red[source];
                        entry[1] = green[source];
                        entry[2] = blue[source];
                        inR += entry[0];
                        inG += entry[1];
                        inB += entry[2];
                        sumR += inR;
                        sumG += inG;
                        sumB += inB;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        outR += entry[0];
                        outG += entry[1];
                        outB += entry[2];
                        inR -= entry[0];
                        inG -= entry[1];
                        inB -= entry[2];
                        position += width;
                    }
                }
                bitmap1.setPixels(pixels, 0, width, 0, 0, width, height);
            }
        }

        // When the output is the input bitmap itself, the original resource is returned unchanged;
        // otherwise the new bitmap is wrapped together with the pool.
        return bitmap.equals(bitmap1) ? resource : BitmapResource.obtain(bitmap1, pool);
    }
}
