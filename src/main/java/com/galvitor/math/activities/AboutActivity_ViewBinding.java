/*
 * Connects AboutActivity to its layout. The constructor finds the close image, the version label
 * and the update button by id and stores them in the activity's fields. It sends clicks on the
 * close image to onClickClose and clicks on the update button to onClickCheckUpdate, then reads
 * the about_version string into sVersion. The two clickable views are also kept here so unbind can
 * detach their listeners later. The content view must be set before binding, and unbind may run
 * only once.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitor.math.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View ivCloseAboutView;

  public View btnCheckUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window, so the activity's layout must already be inflated or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the exception message uses this description, which names both the field
    // and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.iv_close_about, "field 'ivCloseAbout' and method 'onClickClose'");
    target.ivCloseAbout = Utils.castView(view, R.id.iv_close_about, "field 'ivCloseAbout'", ImageView.class);
    // Kept only so unbind can reach the view again after the activity field is nulled.
    ivCloseAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.tvVersionAbout = Utils.findRequiredViewAsType(source, R.id.tv_version_about, "field 'tvVersionAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_update, "field 'btnCheckUpdate' and method 'onClickCheckUpdate'");
    target.btnCheckUpdate = Utils.castView(view, R.id.btn_check_update, "field 'btnCheckUpdate'", TextView.class);
    btnCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckUpdate();
      }
    });

    Context context = source.getContext();
    // Resolved through the source view's context at bind time, so sVersion is a fixed copy of the
    // resource text.
    target.sVersion = context.getResources().getString(R.string.about_version);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseAbout = null;
    target.tvVersionAbout = null;
    target.btnCheckUpdate = null;

    // Removing the listeners drops the views' hold on the captured activity.
    ivCloseAboutView.setOnClickListener(null);
    ivCloseAboutView = null;
    btnCheckUpdateView.setOnClickListener(null);
    btnCheckUpdateView = null;
  }
}
