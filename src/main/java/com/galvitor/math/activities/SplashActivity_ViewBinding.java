/*
 * Fills SplashActivity's two image fields from the layout and clears them on unbind, which may run
 * only once.
 */
package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvitor.math.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Both lookups are optional, so a missing id leaves the field null instead of throwing; no
    // click listeners are set on this screen.
    target.ivBgSplash = Utils.findOptionalViewAsType(source, R.id.iv_bg_splash, "field 'ivBgSplash'", ImageView.class);
    target.ivIconSplash = Utils.findOptionalViewAsType(source, R.id.iv_icon_splash, "field 'ivIconSplash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgSplash = null;
    target.ivIconSplash = null;
  }
}
