/*
 * Fills the six view fields of AdsClearActivity from its layout by id and clears them again on
 * unbind. No click listeners are attached here, because the activity sets its own in
 * showNativeAds. The lookups run under the view given as source, so the activity's content view
 * must be set first, as onCreate does before ButterKnife.bind.
 */
package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galvitor.math.R;

public class AdsClearActivity_ViewBinding implements Unbinder {
  public AdsClearActivity target;

  @UiThread
  public AdsClearActivity_ViewBinding(AdsClearActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsClearActivity_ViewBinding(AdsClearActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name appears in the message.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvTimeAds = Utils.findRequiredViewAsType(source, R.id.tv_time_ads, "field 'tvTimeAds'", TextView.class);
    target.tvGoAdFree = Utils.findRequiredViewAsType(source, R.id.tv_go_ad_free, "field 'tvGoAdFree'", TextView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rl_ads, "field 'rlAds'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", LottieAnimationView.class);
    target.rlContainerAdsTrigger = Utils.findRequiredViewAsType(source, R.id.rl_container_ads_trigger, "field 'rlContainerAdsTrigger'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsClearActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently over fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the inflated views.
    target.imgClose = null;
    target.tvTimeAds = null;
    target.tvGoAdFree = null;
    target.rlAds = null;
    target.pbLoading = null;
    target.rlContainerAdsTrigger = null;
  }
}
