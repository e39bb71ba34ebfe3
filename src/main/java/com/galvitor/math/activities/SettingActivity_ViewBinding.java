/*
 * Connects SettingActivity's view fields to the layout, routes taps to its handlers, and undoes
 * both on unbind. The constructor looks up each id under a root view and stores the result in the
 * activity's public fields. For the six clickable rows it also keeps the view locally and sets a
 * debouncing click listener. Back calls onClickBack, while share, policy, feedback, rate and about
 * all call onClickView with the tapped view. unbind clears the activity fields, detaches those
 * listeners, and may be called only once.
 */
package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitor.math.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  public View rlBackView;

  public View btnShareView;

  public View btnPolicyView;

  public View btnFeedbackView;

  public View btnRateView;

  public View btnAboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and the
    // method; every clickable row must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClickBack'");
    target.rlBack = Utils.findRequiredViewAsType(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // An optional lookup leaves the field null instead of throwing when the layout has no view
    // with that id.
    target.switchSound = Utils.findOptionalViewAsType(source, R.id.switch_sound, "field 'switchSound'", SwitchCompat.class);
    target.switchVibrate = Utils.findOptionalViewAsType(source, R.id.switch_vibrate, "field 'switchVibrate'", SwitchCompat.class);
    target.rlAdsSetting = Utils.findOptionalViewAsType(source, R.id.rl_ads_setting, "field 'rlAdsSetting'", RoundKornerRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClickView'");
    target.btnShare = Utils.findRequiredViewAsType(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClickView tell the five rows apart by their ids.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_policy, "field 'btnPolicy' and method 'onClickView'");
    target.btnPolicy = Utils.findRequiredViewAsType(view, R.id.btn_policy, "field 'btnPolicy'", RelativeLayout.class);
    btnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onClickView'");
    target.btnFeedback = Utils.findRequiredViewAsType(view, R.id.btn_feedback, "field 'btnFeedback'", RelativeLayout.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btnRate' and method 'onClickView'");
    target.btnRate = Utils.findRequiredViewAsType(view, R.id.btn_rate, "field 'btnRate'", RelativeLayout.class);
    btnRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClickView'");
    target.btnAbout = Utils.findRequiredViewAsType(view, R.id.btn_about, "field 'btnAbout'", RelativeLayout.class);
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here and never touches the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.switchSound = null;
    target.switchVibrate = null;
    target.rlAdsSetting = null;
    target.btnShare = null;
    target.btnPolicy = null;
    target.btnFeedback = null;
    target.btnRate = null;
    target.btnAbout = null;

    // Removing the listeners stops a late click from reaching an activity whose fields are now
    // null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPolicyView.setOnClickListener(null);
    btnPolicyView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnRateView.setOnClickListener(null);
    btnRateView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
  }
}
