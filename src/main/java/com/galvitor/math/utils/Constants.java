/*
 * Shared keys and the store link prefix; most keys equal their own names, while the ad keys use
 * short lowercase values.
 */
package com.galvitor.math.utils;

public class Constants {

    /**
     * All code that reads or writes under these keys must use the same strings, so changing a
     * value loses track of anything keyed by the old one.
     */
    public static final String KEY_ANSWER_PRECISION = "KEY_ANSWER_PRECISION";
    public static final String KEY_TEXT_EXPRESSION = "KEY_TEXT_EXPRESSION";
    public static final String KEY_MODE_DEGREE = "KEY_MODE_DEGREE";
    public static final String KEY_MODE_INV = "KEY_MODE_INV";
    public static final String KEY_ARRAY_HISTORY = "KEY_ARRAY_HISTORY";
    public static final String KEY_SETTING_VIBRATE = "KEY_SETTING_VIBRATE";
    public static final String KEY_SETTING_SOUND = "KEY_SETTING_SOUND";
    public static final String KEY_RATING = "KEY_RATING";
    public static final String KEY_SPLASH = "KEY_SPLASH";

    public static final String KEY_ADS_START = "ad_start";
    public static final String KEY_ADS_SETTING = "ad_setting";
    public static final String KEY_ADS_CLEAR = "ad_clear";
    public static final String KEY_ADS_TRIGGER = "ad_trigger";

    /**
     * The app's store page is this link with the package name after it.
     */
    public static final String URL_STORE = "https://play.google.com/store/apps/details?id=";
}
