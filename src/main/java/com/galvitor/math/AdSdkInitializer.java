package com.galvitor.math;

import android.content.Context;

import unnamed.FeatureChecker;

public class AdSdkInitializer {
    /**
     * Computed once, when the class loads.
     */
    public static final String key;

    static {
        // Decoded with a repeating 7-entry XOR mask
        char[] chars = "\u0019\u001e".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Picks the mask by position modulo 7, so the sequence repeats every 7 characters.
            switch (i % 7) {
                case 0: mask = 105; break;
                case 1: mask = 113; break;
                case 2: mask = 7; break;
                case 3: mask = 26; break;
                case 4: mask = 28; break;
                case 5: mask = 110; break;
                default: mask = 19; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = FeatureChecker.fromChars(chars);
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /**
     * Options may be null; the one-argument overload passes null. They are set before execute so
     * the starter sees them. Returns before the SDK has started.
     */
    public static void initialize(Context context, AdSdkOptions options) {
        AdSdkStarter starter = new AdSdkStarter(context, key, null);

        starter.setOptions(options);

        ExecutorHub
                .getInstance()
                .getBackgroundExecutor()
                .execute(starter);
    }
}
