package com.galvitor.math;

/**
 * Options for an AdRequestRunner; none are defined.
 */
public class AdRequestOptions {
}
