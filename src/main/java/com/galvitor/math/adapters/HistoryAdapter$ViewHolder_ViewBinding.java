/*
 * Binds the four view fields of a HistoryAdapter.ViewHolder to views in the row layout by id, and
 * clears them again. The constructor looks up each view under source and casts it to the field's
 * type, failing when a required view is missing. unbind() may run only once.
 */
package com.galvitor.math.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvitor.math.R;
import com.galvitor.math.views.ExpressionTextView;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCalculationHistory = Utils.findRequiredViewAsType(source, R.id.tv_calculation_history, "field 'tvCalculationHistory'", ExpressionTextView.class);
    target.ivIconHistory = Utils.findRequiredViewAsType(source, R.id.iv_icon_history, "field 'ivIconHistory'", ImageView.class);
    target.tvResultHistory = Utils.findRequiredViewAsType(source, R.id.tv_result_history, "field 'tvResultHistory'", ExpressionTextView.class);
    target.hsvCalculatorHistory = Utils.findRequiredViewAsType(source, R.id.hsv_calculator_history, "field 'hsvCalculatorHistory'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCalculationHistory = null;
    target.ivIconHistory = null;
    target.tvResultHistory = null;
    target.hsvCalculatorHistory = null;
  }
}
