/*
 * Binds FeedbackActivity to its layout. The constructor finds the close image, the text field and
 * the send button by id and stores them in the activity's fields. Clicks on the close image go to
 * onClickClose and clicks on the send button go to onViewClicked. The two clickable views are also
 * kept here so unbind can remove their listeners after the activity fields are cleared. Binding
 * needs the content view already set, and unbind may run only once.
 */
package com.galvitor.math.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitor.math.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  /**
   * Kept only so unbind can still reach the view and detach its listener.
   */
  public View ivCloseFeedbackView;

  public View btnSendView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches under the window's decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The message uses this description, which names the field and
    // the method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_close_feedback, "field 'ivCloseFeedback' and method 'onClickClose'");
    target.ivCloseFeedback = Utils.castView(view, R.id.iv_close_feedback, "field 'ivCloseFeedback'", ImageView.class);
    ivCloseFeedbackView = view;
    // Clicks go through DebouncingOnClickListener.doClick to the activity method; the listener
    // captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The text field gets no listener. The activity only reads its text when sending.
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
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
    FeedbackActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseFeedback = null;
    target.edtFeedback = null;
    target.btnSend = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    ivCloseFeedbackView.setOnClickListener(null);
    ivCloseFeedbackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
