package com.galvitor.math;

/**
 * Options for an AdSdkStarter; none are defined.
 */
public class AdSdkOptions {
}
