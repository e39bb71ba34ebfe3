/*
 * Binds RateActivity to its layout. The constructor finds the close image, the rotation rating bar
 * and the submit button by id and stores them in the activity's fields. Clicks on the close image
 * go to onClickClose and clicks on the submit button go to onViewClicked. The two clickable views
 * are also kept here so unbind can detach their listeners once the activity's fields are nulled.
 * The content view must be set before binding, and unbind may run only once.
 */
package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitor.math.R;
import com.willy.ratingbar.RotationRatingBar;

public class RateActivity_ViewBinding implements Unbinder {
  public RateActivity target;

  /**
   * Held only so unbind can still reach the view and clear its listener.
   */
  public View ivCloseRateView;

  public View btnSubmitView;

  @UiThread
  public RateActivity_ViewBinding(RateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateActivity_ViewBinding(final RateActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the exception message uses this description, naming both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.iv_close_rate, "field 'ivCloseRate' and method 'onClickClose'");
    target.ivCloseRate = Utils.castView(view, R.id.iv_close_rate, "field 'ivCloseRate'", ImageView.class);
    ivCloseRateView = view;
    // Clicks go through DebouncingOnClickListener.doClick; the listener captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The rating bar gets no listener here. The activity reads it through the field.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RotationRatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind twice fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseRate = null;
    target.ratingBar = null;
    target.btnSubmit = null;

    // Detaching the listeners releases the activity captured by the anonymous click handlers.
    ivCloseRateView.setOnClickListener(null);
    ivCloseRateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
