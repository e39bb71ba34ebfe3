/*
 * When run, reads one string extra from the activity's launching intent and hands it, with the
 * activity, to IntentHelper.handleIntent. The extra's key is built once in the static initializer
 * and shared by all instances.
 */
package com.galvitor.math;

import android.app.Activity;

import unnamed.FeatureChecker;

public class ActivityIntentRunnable implements Runnable{
    public final Activity activity;
    public static final String intentExtraKey;

    static {
        // Decodes the key with a repeating seven-value XOR pattern
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        while (length > i) {
            int key;
            // The index modulo 7 picks the mask, so the seven values repeat; index 9 gives 9 % 7 =
            // 2 and is XOR-ed with 124.
            switch (i % 7) {
                case 0: key = 41; break;
                case 1: key = 3; break;
                case 2: key = 124; break;
                case 3: key = 75; break;
                case 4: key = 20; break;
                case 5: key = 31; break;
                default: key = 81; break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        intentExtraKey = FeatureChecker.decode(chars);
    }


    @Override
    public void run() {
        String value = activity.getIntent().getStringExtra(intentExtraKey);
        IntentHelper.handleIntent(activity, value);
    }

    public ActivityIntentRunnable(Activity activity) {
        this.activity = activity;
    }

}
