/*
 * Two public static ad switches, both false until some code sets them.
 */
package com.galvitor.math;

public class AdFlags {
    public static boolean firstTestDeviceOnly = false;
    public static boolean alsoUseIconDrawable = false;
}
