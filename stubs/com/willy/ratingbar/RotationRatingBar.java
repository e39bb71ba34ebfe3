package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small working widget in place of the ScaleRatingBar library, which no registry here serves: a
 * row of five stars; a tap on a star sets the rating to it and fills the stars up to it.
 */
public class RotationRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(36);
            final int stars = i + 1;
            star.setOnClickListener(v -> setRating(stars));
            addView(star);
        }
        setRating(0);
    }

    public float getRating() {
        return rating;
    }

    private void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.YELLOW : Color.GRAY);
        }
    }
}
