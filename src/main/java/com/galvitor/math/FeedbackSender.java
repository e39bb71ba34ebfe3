package com.galvitor.math;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a rating and a review to an app of the user's choice, as plain text.
 */
public class FeedbackSender {
    public static void sendFeedback(Context context, int rate, String review) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Calculator feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + rate + "/5\n" + review);
        context.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
