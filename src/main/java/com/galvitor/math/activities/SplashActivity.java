/*
 * Splash screen that loads two images and starts fetching the ad_start native ad. After a
 * seven-second countdown it opens MainActivity, stacks AdsFullActivity on top when that ad is
 * ready, and then closes itself. The timer is kept in a field so onDestroy can cancel it.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvitor.math.ActivityIntentRunnable;
import com.galvitor.math.AdLoaderFacade;
import com.galvitor.math.AdPresenter;
import com.galvitor.math.R;
import com.orhanobut.hawk.Hawk;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SplashActivity extends AppCompatActivity {

    public ImageView ivBgSplash;
    public ImageView ivIconSplash;
    public CountDownTimer timer;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        loadAds();
        loadImages();
        countDownTime();
        // post defers the runnable to the UI thread's queue, so it runs after onCreate has
        // returned.
        ivBgSplash.post(new ActivityIntentRunnable(this));
    }

    private void countDownTime() {
        // The flag is read with a default of true and written back, so the key exists in storage
        // after the first launch.
        final boolean countTime = Hawk.get("KEY_SPLASH", true);
        Hawk.put("KEY_SPLASH", countTime);
        // The timer runs 7000 ms with 1000 ms ticks; onTick fires about six times and does
        // nothing, and only onFinish acts.
        timer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // MainActivity is started first so the full-screen ad sits above it, and closing
                // the ad returns to the main screen.
                if (AdPresenter.isAdReady(SplashActivity.this, "ad_start")) {
                    startActivity(new Intent(SplashActivity.this, AdsFullActivity.class));
                }
                finish();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Leaving with Back before the seven seconds end opens nothing later.
        timer.cancel();
        super.onDestroy();
    }

    private void loadImages() {
        Glide.with(this).load(R.drawable.bg_splash).into(ivBgSplash);
        Glide.with(this).load(R.drawable.ic_splash).into(ivIconSplash);
    }

    private void loadAds() {
        // With a null listener nothing is notified when loading ends. Readiness is checked only
        // when the timer finishes, so an ad that loads after seven seconds is not shown from here.
        AdLoaderFacade.loadCustomNative(this, "ad_start", null);
    }
}
