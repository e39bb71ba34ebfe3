/*
 * Shows an about screen with the app's version name, using Calligraphy fonts. The close icon
 * finishes the activity, and the update button opens the store page for this package.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitor.math.R;
import com.galvitor.math.utils.Constants;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutActivity extends AppCompatActivity {
    @BindView(R.id.iv_close_about) public ImageView ivCloseAbout;
    @BindView(R.id.tv_version_about) public TextView tvVersionAbout;
    @BindView(R.id.btn_check_update) public TextView btnCheckUpdate;
    public String sVersion;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since ButterKnife looks the bound views up in the inflated
        // layout.
        ButterKnife.bind(this);
        try {
            // Flag 0 asks for the basic package info, which is enough for versionName.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersionAbout.setText(sVersion + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label is shown without a version.
            tvVersionAbout.setText(sVersion);
        }
    }

    @OnClick(R.id.iv_close_about)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.btn_check_update)
    public void onClickCheckUpdate() {
        try {
            // The store URL is the constant prefix plus this app's package name. A failure to
            // start, such as no app able to open the link, is logged instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_STORE + getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
