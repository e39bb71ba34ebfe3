package com.galvitor.math;

public class AppEvent {
    public static boolean enabled = false;
    public static boolean loadBase64 = false;
}
