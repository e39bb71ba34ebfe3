package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvitor.math.R;
import com.willy.ratingbar.RotationRatingBar;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Binds the rating screen's views, including the RotationRatingBar, and routes clicks on close and
 * submit to onClickClose and onViewClicked.
 */
public class RateActivity_ViewBinding implements Unbinder {
  public RateActivity target;

  public View ivCloseRateView;

  public View btnSubmitView;

  @UiThread
  public RateActivity_ViewBinding(RateActivity target) {
    // Lookups run over the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateActivity_ViewBinding(final RateActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_close_rate, "field 'ivCloseRate' and method 'onClickClose'");
    target.ivCloseRate = ViewFinder.castView(view, R.id.iv_close_rate, "field 'ivCloseRate'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the activity field is nulled.
    ivCloseRateView = view;
    // Clicks go through DebouncingClickListener.doClick; the listener captures the final target.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The rating bar gets only a field, not a click handler.
    target.ratingBar = ViewFinder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RotationRatingBar.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseRate = null;
    target.ratingBar = null;
    target.btnSubmit = null;

    // Listeners are removed so the views stop referencing listeners that capture the activity.
    ivCloseRateView.setOnClickListener(null);
    ivCloseRateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
