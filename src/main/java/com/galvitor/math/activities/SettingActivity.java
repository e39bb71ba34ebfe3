/*
 * Settings screen with sound and vibration switches stored through Hawk, a native ad slot, and
 * rows that share the app, open the policy page, or move to the feedback, rate and about screens.
 * onCreate inflates the layout, lets ButterKnife fill the view fields and click handlers, starts
 * the ad load and then restores the switch states. Taps on the five rows all arrive in
 * onClickView, which picks the action by view id, while the back row calls onClickBack.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galvitor.math.AdListener;
import com.galvitor.math.AdLoaderFacade;
import com.galvitor.math.AdPresenter;
import com.galvitor.math.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.orhanobut.hawk.Hawk;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SettingActivity extends AppCompatActivity {

    public RelativeLayout rlBack;
    public SwitchCompat switchSound;
    public SwitchCompat switchVibrate;
    public RoundKornerRelativeLayout rlAdsSetting;
    public RelativeLayout btnShare;
    public RelativeLayout btnPolicy;
    public RelativeLayout btnFeedback;
    public RelativeLayout btnRate;
    public RelativeLayout btnAbout;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the lookups search the inflated layout;
        // every view field used below is filled here.
        ButterKnife.bind(this);
        loadAds();
        initViews();
    }

    public void onClickBack() {
        onBackPressed();
    }

    public void onClickView(View view) {
        // Any id other than these five falls through and nothing happens.
        switch (view.getId()) {
            case R.id.btn_share:
                onClickButtonShare();
                break;
            case R.id.btn_policy:
                onClickButtonPolicy();
                break;
            case R.id.btn_feedback:
                onClickButtonFeedback();
                break;
            case R.id.btn_rate:
                onClickButtonRate();
                break;
            case R.id.btn_about:
                onClickButtonAbout();
                break;
        }
    }

    private void initViews() {
        // Both flags default to false when nothing has been stored yet, so on a first launch both
        // switches show as off.
        boolean vibrate = Hawk.get("KEY_SETTING_VIBRATE", false);
        switchVibrate.setChecked(vibrate);
        boolean sound = Hawk.get("KEY_SETTING_SOUND", false);
        switchSound.setChecked(sound);
        // Listeners are attached only after setChecked, so restoring the saved state does not fire
        // a write back to storage.
        initListenerSwitchs();
    }

    private void initListenerSwitchs() {
        switchVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved as soon as it changes; there is no separate save step when
                // leaving the screen.
                Hawk.put("KEY_SETTING_VIBRATE", isChecked);
            }
        });

        switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("KEY_SETTING_SOUND", isChecked);
            }
        });
    }

    private void onClickButtonShare() {
        // If no app can handle the share intent, startActivity throws; the exception is only
        // logged and the user stays on this screen.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "#1 Calculator");
            // The shared text is the store page link, built from this app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Choose One"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickButtonPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/policy")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickButtonFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
        // Fade animations replace the default transition; the rate and about rows use the same
        // pair.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onClickButtonRate() {
        startActivity(new Intent(this, RateActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onClickButtonAbout() {
        startActivity(new Intent(this, AboutActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void showAds() {
        // The ad is placed in rlAdsSetting with layout_ads_setting only when the presenter reports
        // the ad_setting placement as ready; otherwise the container stays as it was inflated.
        if (AdPresenter.isAdReady(this, "ad_setting")) {
            AdPresenter.showAd(this, "ad_setting", rlAdsSetting, R.layout.layout_ads_setting);
        }
    }

    private void loadAds() {
        // showAds runs from the load callback, so the ad appears only after loading finishes; an
        // error leaves the slot unchanged.
        AdLoaderFacade.loadCustomNative(this, "ad_setting", new AdListener() {
            @Override
            public void onAdLoaded() {
                showAds();
            }

            @Override
            public void onAdError() {

            }
        });
    }
}
