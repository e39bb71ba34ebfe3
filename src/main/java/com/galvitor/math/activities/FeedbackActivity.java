/*
 * Collects a written review. onCreate reads the rating passed in the int extra "KEY_RATING" into
 * rate. The send button passes that rating and the text to FeedbackSender, then closes the screen.
 * Empty text only shows a prompt and keeps the screen open. finish is overridden so every close,
 * by button or after sending, uses a fade transition.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitor.math.FeedbackSender;
import com.galvitor.math.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FeedbackActivity extends AppCompatActivity {
    @BindView(R.id.iv_close_feedback) public ImageView ivCloseFeedback;
    @BindView(R.id.edt_feedback) public EditText edtFeedback;
    @BindView(R.id.btn_send) public TextView btnSend;
    /**
     * Stored as a float but filled from an int extra and cast back to int when sent. It stays 0
     * when the extra is absent or the intent is null.
     */
    public float rate = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context before inflation so Calligraphy fonts reach the layout's text views.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to replace the default closing animation with a fade.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null){
            rate = intent.getIntExtra("KEY_RATING",0);
        }
    }

    @OnClick(R.id.iv_close_feedback)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        String review = edtFeedback.getText().toString();
        // Only the exact empty string is rejected, so text made only of spaces is still sent.
        if (review.equals("")) {
            Toast.makeText(this,"Please write your review ! Thank you",Toast.LENGTH_SHORT).show();
        } else {
            // For example, a rating of 4 arrives as 4.0f and is sent as 4.
            FeedbackSender.sendFeedback(this,(int)rate,review);
            Toast.makeText(this,"Thank for your feedback!",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
