/*
 * Marks each rewarded controller with AdConstants.REWARDED_TYPE when it is constructed.
 */
package com.galvitor.math;

public abstract class BaseRewardedAdController extends BaseController{
    public BaseRewardedAdController() {
        setType(AdConstants.REWARDED_TYPE);
    }
}
