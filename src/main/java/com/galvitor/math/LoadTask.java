package com.galvitor.math;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Fetches the bitmap on the IO executor and sets it on the main thread when one came.
 */
public class LoadTask implements Runnable {
    public final UrlBitmapLoader loader;
    public final String url;

    public LoadTask(UrlBitmapLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public void run() {
        final Bitmap bitmap = UrlBitmapLoader.fetchBitmap(loader, url);
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> UrlBitmapLoader.getImageView(loader).setImageBitmap(bitmap));
        }
    }
}
