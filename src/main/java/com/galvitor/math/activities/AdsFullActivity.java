/*
 * Shows the "ad_start" native ad on a full screen with no loading step of its own. onCreate hides
 * the container and calls showNativeAds directly, and that method renders the ad only if it is
 * already ready. When it is ready, the container replaces the loading animation and a six-second
 * countdown starts. At the end of the countdown the close button appears, and tapping it finishes
 * the activity. onDestroy cancels the timer stored in the field.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.galvitor.math.AdPresenter;
import com.galvitor.math.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AdsFullActivity extends AppCompatActivity {
    @BindView(R.id.img_close) public ImageView imgClose;
    @BindView(R.id.tv_time_ads) public TextView tvTimeAds;
    @BindView(R.id.tv_go_ad_free) public TextView tvGoAdFree;
    @BindView(R.id.rl_ads) public RelativeLayout rlAds;
    @BindView(R.id.pb_loading) public LottieAnimationView pbLoading;
    @BindView(R.id.rl_container_ads_trigger) public RelativeLayout rlContainerAdsTrigger;
    /**
     * Seconds shown on the countdown label. It starts at 6 and goes down by one on each tick of
     * the 6000 ms timer.
     */
    public int time = 6;
    public CountDownTimer timer;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context before the layout is inflated so Calligraphy fonts apply to its text
        // views.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_full);
        ButterKnife.bind(this);
        rlContainerAdsTrigger.setVisibility(View.GONE);

        showNativeAds();
    }

    @Override
    public void onDestroy() {
        // The countdown runs only once the ad is shown, and stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void showNativeAds(){
        // The ad must already be loaded before this screen opens. If it is not ready, nothing
        // below runs, timer stays null and the loading animation stays on screen.
        if (AdPresenter.isNativeAdReady(AdsFullActivity.this, "ad_start")) {
            AdPresenter.showNativeAd(AdsFullActivity.this, "ad_start", rlAds, R.layout.layout_ads_full);
            rlContainerAdsTrigger.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            tvTimeAds.setText(String.valueOf(time));
            // Runs 6000 ms with a tick every 1000 ms. For example, after two ticks time has gone
            // from 6 to 4 and the label shows 4.
            timer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long l) {
                    time = time -1;
                    tvTimeAds.setText(String.valueOf(time));
                }


                @Override
                public void onFinish() {
                    // The close button becomes visible only here, once the countdown ends.
                    imgClose.setVisibility(View.VISIBLE);
                    tvTimeAds.setVisibility(View.INVISIBLE);
                }
            }.start();
            imgClose.setOnClickListener(v -> {
               finish();
            });
            tvGoAdFree.setOnClickListener(v -> {

            });
        }
    }
}
