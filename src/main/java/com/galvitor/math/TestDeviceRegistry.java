package com.galvitor.math;

import java.util.ArrayList;
import java.util.List;

/**
 * Test device ids for the ad networks; none are registered.
 */
public class TestDeviceRegistry {
    public static final List<String> admobTestDevices = new ArrayList<>();
    public static final List<String> facebookTestDevices = new ArrayList<>();
}
