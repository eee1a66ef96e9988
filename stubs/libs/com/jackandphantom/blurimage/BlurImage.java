// Stand-in for the blur image library, which no registry here serves: a box blur of a scaled-down copy of the bitmap.
package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class BlurImage {
    private static final int SCALE_DOWN = 4;

    private Bitmap bitmap;
    private float intensity = 10f;
    private boolean async;

    public static BlurImage with(Context context) {
        return new BlurImage();
    }

    public BlurImage load(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * The blur radius, in pixels of the scaled-down copy.
     */
    public BlurImage intensity(float intensity) {
        this.intensity = intensity;
        return this;
    }

    /**
     * With true the blur runs on a background thread and the result is set on the main thread.
     */
    public BlurImage Async(boolean async) {
        this.async = async;
        return this;
    }

    public void into(ImageView imageView) {
        if (async) {
            new Thread(() -> {
                Bitmap blurred = blur();
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(blurred));
            }).start();
        } else {
            imageView.setImageBitmap(blur());
        }
    }

    private Bitmap blur() {
        int width = Math.max(1, bitmap.getWidth() / SCALE_DOWN);
        int height = Math.max(1, bitmap.getHeight() / SCALE_DOWN);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int radius = Math.max(1, Math.round(intensity));
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // A horizontal pass, then a vertical one.
        pixels = boxBlur(pixels, width, height, radius, 1, width);
        pixels = boxBlur(pixels, height, width, radius, width, 1);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * Averages each pixel with its neighbours up to radius away along lines of the given length;
     * step moves along a line, lineStep from one line to the next.
     */
    private static int[] boxBlur(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
