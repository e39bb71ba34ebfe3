/*
 * Shows the "ad_trigger" native ad on a full screen after loading it on demand. onCreate hides the
 * container and calls loadAds. On error the loader's listener finishes the screen and shows a
 * toast. On success it swaps the loading animation for the container and calls showNativeAds,
 * which renders the ad and starts a six-second countdown. The countdown ends by revealing the
 * close button, which finishes the activity. onDestroy cancels the timer kept in the field.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.galvitor.math.AdListener;
import com.galvitor.math.AdLoaderFacade;
import com.galvitor.math.AdPresenter;
import com.galvitor.math.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Loads the "ad_trigger" AdMob native ad, then shows it behind a six-second countdown
 * before it can be closed.
 */
public class AdsTriggerActivity extends AppCompatActivity {
    @BindView(R.id.img_close) public ImageView imgClose;
    @BindView(R.id.tv_time_ads) public TextView tvTimeAds;
    @BindView(R.id.tv_go_ad_free) public TextView tvGoAdFree;
    @BindView(R.id.rl_ads) public RelativeLayout rlAds;
    @BindView(R.id.pb_loading) public LottieAnimationView pbLoading;
    @BindView(R.id.rl_container_ads_trigger) public RelativeLayout rlContainerAdsTrigger;
    /**
     * Seconds left on the label. It starts at 6 and goes down by one each tick.
     */
    public int time = 6;
    public CountDownTimer timer;


    @Override
    public void attachBaseContext(Context newBase) {
        // Applied before onCreate inflates the layout so Calligraphy can set fonts on its text
        // views.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_full);
        ButterKnife.bind(this);
        // Hidden so only the loading animation shows until the ad arrives.
        rlContainerAdsTrigger.setVisibility(View.GONE);
        loadAds();
    }

    private void loadAds(){
        AdLoaderFacade.loadAdmobNative(AdsTriggerActivity.this, "ad_trigger", new AdListener() {
            @Override
            public void onAdError() {
                AdsTriggerActivity.this.finish();
                Toast.makeText(AdsTriggerActivity.this, "No gift. Try again later!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded() {
                // Any exception while switching the views or rendering the ad is printed and
                // swallowed. A failure here leaves the screen open instead of ending the process.
                try {
                    pbLoading.setVisibility(View.GONE);
                    rlContainerAdsTrigger.setVisibility(View.VISIBLE);
                    showNativeAds();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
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
        // Checks readiness again before rendering. If the ad is not ready, nothing below runs and
        // timer stays null.
        if (AdPresenter.isNativeAdReady(AdsTriggerActivity.this, "ad_trigger")) {
            AdPresenter.showNativeAd(AdsTriggerActivity.this, "ad_trigger", rlAds, R.layout.layout_ads_full);
            tvTimeAds.setText(String.valueOf(time));
            // Runs 6000 ms with a tick every 1000 ms. Each tick lowers time by one, so the label
            // shows 6, then 5, 4 and onward.
            timer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long l) {
                    time = time -1;
                    tvTimeAds.setText(String.valueOf(time));
                }


                @Override
                public void onFinish() {
                    // The close button is made visible only here, after the countdown. The label
                    // is hidden but keeps its space in the layout.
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
