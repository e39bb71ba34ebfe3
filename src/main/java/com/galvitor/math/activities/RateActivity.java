/*
 * Shows a star rating screen with Calligraphy fonts. On submit it routes by the star count, then
 * closes itself whatever the outcome.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.Intent;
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
import com.willy.ratingbar.RotationRatingBar;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Four stars or more go to the store page; fewer go to FeedbackActivity with the stars.
 */
public class RateActivity extends AppCompatActivity {
    @BindView(R.id.iv_close_rate) public ImageView ivCloseRate;
    @BindView(R.id.rating_bar) public RotationRatingBar ratingBar;
    @BindView(R.id.btn_submit) public TextView btnSubmit;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to this screen's views.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        // Must follow setContentView so that ButterKnife finds the rating bar and buttons in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_close_rate)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The cast truncates fractional ratings: 3.5 stars gives 3, which goes to FeedbackActivity
        // rather than the store.
        int stars = (int) ratingBar.getRating();
        try {
            if (stars >= 4) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_STORE + getPackageName())));
            } else {
                // The star count travels as an int extra under KEY_RATING.
                startActivity(new Intent(this, FeedbackActivity.class).putExtra(Constants.KEY_RATING, stars));
            }
        } catch (Exception e) {
            // A failed launch is only logged; the activity still finishes below.
            e.printStackTrace();
        }
        // Finishing after either branch takes the rating screen off the back stack.
        finish();
    }
}
