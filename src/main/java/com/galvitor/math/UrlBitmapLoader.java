/*
 * Downloads an image from a URL and decodes it scaled down to about maxWidth by maxHeight for an
 * ImageView. load hands a LoadTask to the IO executor. The static fetchBitmap and getImageView
 * give access to the download and the target view. A download opens the URL twice: once to read
 * only the image bounds and once to decode it with a computed sample size.
 */
package com.galvitor.math;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class UrlBitmapLoader {
    public final AdmobNativeAdController callback;
    public ImageView imageView;
    public int maxWidth;
    public int maxHeight;

    // The listener argument is not used.
    public UrlBitmapLoader(AdmobNativeAdController callback, ImageView imageView, int maxWidth, int maxHeight, BannerEventListener listener) {
        this.callback = callback;
        this.imageView = imageView;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public UrlBitmapLoader(AdmobNativeAdController callback, ImageView imageView, int maxWidth, int maxHeight) {
        this.callback = callback;
        this.imageView = imageView;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Example: a 2000x1000 image with a requested size of 500x300 gives width ratio 4 and height
     * ratio 3, so this returns 4 and the decode comes out at 500x250. If either requested
     * dimension is at least the image's, this returns 1 and the image is decoded at full size.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int photoWidth = options.outWidth;
        final int photoHeight = options.outHeight;

        if (reqWidth >= photoWidth || reqHeight >= photoHeight) {
            return 1;
        }

        final int widthRatio = photoWidth / reqWidth;
        final int heightRatio = photoHeight / reqHeight;
        return Math.max(widthRatio, heightRatio);
    }

    private Bitmap downloadBitmap(String urlString) {
        Bitmap bitmap = null;
        InputStream stream = null;

        try {
            URL url = new URL(urlString);
            // Pass 1: inspect dimensions only
            stream = url.openStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This bounds-only decode reads from the stream and returns no bitmap, which is why
            // the URL is opened again for the real decode.
            BitmapFactory.decodeStream(stream, null, options);

            int sampleSize = calculateSampleSize(options, maxWidth, maxHeight);

            // Pass 2: actual decode with sampleSize
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;

            // The first stream is closed before it is replaced, because the finally block closes
            // only the current stream.
            try { stream.close(); } catch (Exception ignored) {}
            stream = url.openStream();
            bitmap = BitmapFactory.decodeStream(stream, null, options);
            return bitmap;
        } catch (Exception e) {
            // Any failure, whether a bad URL, an I/O error or a decode error, is printed, and the
            // method returns null.
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try { stream.close(); } catch (Exception ignored) {}
            }
        }
        return bitmap;
    }

    public void load(String urlString) {
        ExecutorHub
            .getInstance()
            .getIoExecutor()
            .execute(new LoadTask(this, urlString));
    }

    public static Bitmap fetchBitmap(UrlBitmapLoader self, String urlString) {
        return self.downloadBitmap(urlString);
    }

    public static ImageView getImageView(UrlBitmapLoader self) {
        return self.imageView;
    }
}
