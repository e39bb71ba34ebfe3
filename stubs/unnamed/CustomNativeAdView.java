package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the custom network's native ad view: a FrameLayout that keeps the views it is
 * given and the ad it shows.
 */
public class CustomNativeAdView extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View socialContextView;
    public View callToActionView;
    public View iconView;
    public View mediaView;
    public CustomNativeAdLoader nativeAd;

    public CustomNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setSocialContextView(View view) {
        socialContextView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public void setNativeAd(CustomNativeAdLoader ad) {
        nativeAd = ad;
    }
}
