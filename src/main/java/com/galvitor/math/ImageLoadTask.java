package com.galvitor.math;

import android.widget.ImageView;

/**
 * Posted to the icon view, so that its size is known when the icon is loaded to fit it.
 */
public class ImageLoadTask implements Runnable {
    public final AdmobNativeAdController controller;
    public final ImageView imageView;
    public final String url;

    public ImageLoadTask(AdmobNativeAdController controller, ImageView imageView, String url) {
        this.controller = controller;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void run() {
        new UrlBitmapLoader(controller, imageView, imageView.getWidth(), imageView.getHeight()).load(url);
    }
}
