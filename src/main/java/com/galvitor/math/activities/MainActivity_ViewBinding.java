/*
 * Butter Knife view binding for MainActivity, built once the activity's layout exists. The
 * constructor finds each view by resource id under a root view and stores it in the activity's
 * fields. It attaches click handlers that pass into five activity methods: a shared toolbar
 * handler, a basic keypad handler, an advanced keypad handler, a clear-history handler, and a
 * long-press delete handler. It then copies colors and strings from resources into further
 * activity fields. unbind later nulls every view field and detaches every listener, and it may run
 * only once per binding.
 */
package com.galvitor.math.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitor.math.R;
import com.galvitor.math.views.ExpressionEditText;
import com.galvitor.math.views.ExpressionTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Implementing Unbinder lets the activity keep this object and call unbind when the views go away;
 * nothing else in the class needs to be called after construction.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here is the only marker that this
   * binding has already been released.
   */
  public MainActivity target;

  /**
   * Each of these raw View fields holds the same instance that was cast into the matching activity
   * field. unbind nulls the activity fields first, and only these copies then let it still reach
   * each view to detach its listener.
   */
  public View rlTriggerView;
  public View rlSettingView;
  public View btnClearView;
  public View btnPercentView;
  public View btnPlusMinusView;
  /**
   * The delete key is the only view given two listeners, a click and a long click, so unbind
   * clears both through this field.
   */
  public View btnDeleteView;
  public View btnNumberOneView;
  public View btnNumberTwoView;
  public View btnNumberThreeView;
  public View btnDivisionView;
  public View btnNumberFourView;
  public View btnNumberFiveView;
  public View btnNumberSixView;
  public View btnMultiplyView;
  public View btnNumberSevenView;
  public View btnNumberEightView;
  public View btnNumberNineView;
  public View btnMinusView;
  public View btnNumberZeroView;
  public View btnDotView;
  public View btnEqualView;
  public View btnPlusView;
  /**
   * The two mode toggles sit with the trigonometric and other function keys; all of them report to
   * onClickViewCalculatorAdvance rather than the basic keypad handler.
   */
  public View btnModeINVView;
  public View btnModeDegView;
  public View btnSinView;
  public View btnCosView;
  public View btnTanView;
  public View btnLnView;
  public View btnLogView;
  public View btnSqrtView;
  public View btnPiView;
  public View btnEView;
  public View btnCaretView;
  public View btnOpenBracketView;
  public View btnCloseBracketView;
  public View btnFactorialView;
  /**
   * Unlike the other clickable views, this one is cast to LinearLayout, and its handler is called
   * without the view argument.
   */
  public View btnClearHistoryView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's top-level view, so lookups search the whole window. The
    // activity's content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so lookups can be limited to any view tree that contains all the
   * required ids.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The field is set first, but the anonymous listeners capture the final parameter, not this
    // field. They keep a reference to the activity for as long as they stay attached, which is why
    // unbind must remove them as well as null the fields.
    this.target = target;

    // This one temporary is reused for each clickable view in turn: find it, cast it into the
    // activity field, keep the raw copy, then attach the listener. The raw copy has to be saved
    // before the next find overwrites the variable.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, putting
    // the description string in the message, so a layout without this id fails at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.rl_trigger, "field 'rlTrigger' and method 'onClickViewToolbar'");
    // castView throws if the found view is not a RelativeLayout. Changing the view's type in the
    // layout means changing both this class token and the activity field's type.
    target.rlTrigger = Utils.castView(view, R.id.rl_trigger, "field 'rlTrigger'", RelativeLayout.class);
    rlTriggerView = view;
    // Clicks are routed through DebouncingOnClickListener.doClick rather than onClick. Every button
    // in the toolbar row calls the same handler, so onClickViewToolbar must tell them apart by the
    // View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewToolbar(v);
      }
    });
    // Second toolbar view, wired the same way as the first and to the same handler, so the handler
    // receives the setting view itself as its argument.
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClickViewToolbar'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewToolbar(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that get no listener, so
    // no raw copy is kept for them and unbind only nulls the activity field.
    target.edtCalculator = Utils.findRequiredViewAsType(source, R.id.edt_calculator, "field 'edtCalculator'", ExpressionEditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", ExpressionTextView.class);
    // The basic keypad starts here: clear, percent, sign, delete, digits, the four operators, dot
    // and equals. Each passes its own view to onClickViewCalculator, and that view is identical to
    // the activity field assigned just before.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClickViewCalculator'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", RelativeLayout.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_percent, "field 'btnPercent' and method 'onClickViewCalculator'");
    target.btnPercent = Utils.castView(view, R.id.btn_percent, "field 'btnPercent'", RelativeLayout.class);
    btnPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus_minus, "field 'btnPlusMinus' and method 'onClickViewCalculator'");
    target.btnPlusMinus = Utils.castView(view, R.id.btn_plus_minus, "field 'btnPlusMinus'", RelativeLayout.class);
    btnPlusMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    // The description lists both methods bound to this id, so a missing delete key is reported
    // against the field and both handlers.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete', method 'onClickViewCalculator', and method 'onLongClickDelete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    // The long-click listener is a plain View.OnLongClickListener, not a debouncing one. It
    // returns the handler's boolean, and on Android a true result consumes the press so releasing
    // it does not also deliver the normal click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickDelete();
      }
    });
    // Digit keys one through nine and zero are bound one by one in keypad row order, each with its
    // own raw copy for unbind; lookup order has no effect on where they appear on screen.
    view = Utils.findRequiredView(source, R.id.btn_number_one, "field 'btnNumberOne' and method 'onClickViewCalculator'");
    target.btnNumberOne = Utils.castView(view, R.id.btn_number_one, "field 'btnNumberOne'", RelativeLayout.class);
    btnNumberOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_two, "field 'btnNumberTwo' and method 'onClickViewCalculator'");
    target.btnNumberTwo = Utils.castView(view, R.id.btn_number_two, "field 'btnNumberTwo'", RelativeLayout.class);
    btnNumberTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_three, "field 'btnNumberThree' and method 'onClickViewCalculator'");
    target.btnNumberThree = Utils.castView(view, R.id.btn_number_three, "field 'btnNumberThree'", RelativeLayout.class);
    btnNumberThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_division, "field 'btnDivision' and method 'onClickViewCalculator'");
    target.btnDivision = Utils.castView(view, R.id.btn_division, "field 'btnDivision'", RelativeLayout.class);
    btnDivisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_four, "field 'btnNumberFour' and method 'onClickViewCalculator'");
    target.btnNumberFour = Utils.castView(view, R.id.btn_number_four, "field 'btnNumberFour'", RelativeLayout.class);
    btnNumberFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_five, "field 'btnNumberFive' and method 'onClickViewCalculator'");
    target.btnNumberFive = Utils.castView(view, R.id.btn_number_five, "field 'btnNumberFive'", RelativeLayout.class);
    btnNumberFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_six, "field 'btnNumberSix' and method 'onClickViewCalculator'");
    target.btnNumberSix = Utils.castView(view, R.id.btn_number_six, "field 'btnNumberSix'", RelativeLayout.class);
    btnNumberSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multiply, "field 'btnMultiply' and method 'onClickViewCalculator'");
    target.btnMultiply = Utils.castView(view, R.id.btn_multiply, "field 'btnMultiply'", RelativeLayout.class);
    btnMultiplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_seven, "field 'btnNumberSeven' and method 'onClickViewCalculator'");
    target.btnNumberSeven = Utils.castView(view, R.id.btn_number_seven, "field 'btnNumberSeven'", RelativeLayout.class);
    btnNumberSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_eight, "field 'btnNumberEight' and method 'onClickViewCalculator'");
    target.btnNumberEight = Utils.castView(view, R.id.btn_number_eight, "field 'btnNumberEight'", RelativeLayout.class);
    btnNumberEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_nine, "field 'btnNumberNine' and method 'onClickViewCalculator'");
    target.btnNumberNine = Utils.castView(view, R.id.btn_number_nine, "field 'btnNumberNine'", RelativeLayout.class);
    btnNumberNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onClickViewCalculator'");
    target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", RelativeLayout.class);
    btnMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_zero, "field 'btnNumberZero' and method 'onClickViewCalculator'");
    target.btnNumberZero = Utils.castView(view, R.id.btn_number_zero, "field 'btnNumberZero'", RelativeLayout.class);
    btnNumberZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dot, "field 'btnDot' and method 'onClickViewCalculator'");
    target.btnDot = Utils.castView(view, R.id.btn_dot, "field 'btnDot'", RelativeLayout.class);
    btnDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    // The dot's text view is bound without a listener; only its enclosing key, bound just above,
    // receives clicks.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_equal, "field 'btnEqual' and method 'onClickViewCalculator'");
    target.btnEqual = Utils.castView(view, R.id.btn_equal, "field 'btnEqual'", RelativeLayout.class);
    btnEqualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onClickViewCalculator'");
    target.btnPlus = Utils.castView(view, R.id.btn_plus, "field 'btnPlus'", RelativeLayout.class);
    btnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculator(v);
      }
    });
    // Advanced keypad begins here. The INV and Deg toggles and the function, constant, power,
    // bracket and factorial keys all pass their view to onClickViewCalculatorAdvance.
    view = Utils.findRequiredView(source, R.id.btn_mode_inv, "field 'btnModeINV' and method 'onClickViewCalculatorAdvance'");
    target.btnModeINV = Utils.castView(view, R.id.btn_mode_inv, "field 'btnModeINV'", RelativeLayout.class);
    btnModeINVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_deg, "field 'btnModeDeg' and method 'onClickViewCalculatorAdvance'");
    target.btnModeDeg = Utils.castView(view, R.id.btn_mode_deg, "field 'btnModeDeg'", RelativeLayout.class);
    btnModeDegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    // Labels of the two mode toggles, bound only as TextViews so the activity can change their
    // text or color; they have no listeners of their own.
    target.tvModeINV = Utils.findRequiredViewAsType(source, R.id.tv_mode_inv, "field 'tvModeINV'", TextView.class);
    target.tvModeDeg = Utils.findRequiredViewAsType(source, R.id.tv_mode_deg, "field 'tvModeDeg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sin, "field 'btnSin' and method 'onClickViewCalculatorAdvance'");
    target.btnSin = Utils.castView(view, R.id.btn_sin, "field 'btnSin'", RelativeLayout.class);
    btnSinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cos, "field 'btnCos' and method 'onClickViewCalculatorAdvance'");
    target.btnCos = Utils.castView(view, R.id.btn_cos, "field 'btnCos'", RelativeLayout.class);
    btnCosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tan, "field 'btnTan' and method 'onClickViewCalculatorAdvance'");
    target.btnTan = Utils.castView(view, R.id.btn_tan, "field 'btnTan'", RelativeLayout.class);
    btnTanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ln, "field 'btnLn' and method 'onClickViewCalculatorAdvance'");
    target.btnLn = Utils.castView(view, R.id.btn_ln, "field 'btnLn'", RelativeLayout.class);
    btnLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log, "field 'btnLog' and method 'onClickViewCalculatorAdvance'");
    target.btnLog = Utils.castView(view, R.id.btn_log, "field 'btnLog'", RelativeLayout.class);
    btnLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sqrt, "field 'btnSqrt' and method 'onClickViewCalculatorAdvance'");
    target.btnSqrt = Utils.castView(view, R.id.btn_sqrt, "field 'btnSqrt'", RelativeLayout.class);
    btnSqrtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pi, "field 'btnPi' and method 'onClickViewCalculatorAdvance'");
    target.btnPi = Utils.castView(view, R.id.btn_pi, "field 'btnPi'", RelativeLayout.class);
    btnPiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_e, "field 'btnE' and method 'onClickViewCalculatorAdvance'");
    target.btnE = Utils.castView(view, R.id.btn_e, "field 'btnE'", RelativeLayout.class);
    btnEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caret, "field 'btnCaret' and method 'onClickViewCalculatorAdvance'");
    target.btnCaret = Utils.castView(view, R.id.btn_caret, "field 'btnCaret'", RelativeLayout.class);
    btnCaretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_bracket, "field 'btnOpenBracket' and method 'onClickViewCalculatorAdvance'");
    target.btnOpenBracket = Utils.castView(view, R.id.btn_open_bracket, "field 'btnOpenBracket'", RelativeLayout.class);
    btnOpenBracketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_bracket, "field 'btnCloseBracket' and method 'onClickViewCalculatorAdvance'");
    target.btnCloseBracket = Utils.castView(view, R.id.btn_close_bracket, "field 'btnCloseBracket'", RelativeLayout.class);
    btnCloseBracketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_factorial, "field 'btnFactorial' and method 'onClickViewCalculatorAdvance'");
    target.btnFactorial = Utils.castView(view, R.id.btn_factorial, "field 'btnFactorial'", RelativeLayout.class);
    btnFactorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewCalculatorAdvance(v);
      }
    });
    // Container and function-key labels follow, all required and none clickable through this
    // binding.
    target.rlCalculator = Utils.findRequiredViewAsType(source, R.id.rl_calculator, "field 'rlCalculator'", RelativeLayout.class);
    target.tvSin = Utils.findRequiredViewAsType(source, R.id.tv_sin, "field 'tvSin'", TextView.class);
    target.tvCos = Utils.findRequiredViewAsType(source, R.id.tv_cos, "field 'tvCos'", TextView.class);
    target.tvTan = Utils.findRequiredViewAsType(source, R.id.tv_tan, "field 'tvTan'", TextView.class);
    target.tvLn = Utils.findRequiredViewAsType(source, R.id.tv_ln, "field 'tvLn'", TextView.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.tvSqrt = Utils.findRequiredViewAsType(source, R.id.tv_sqrt, "field 'tvSqrt'", TextView.class);
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'tvE'", TextView.class);
    // The clear-history control is the only view bound to onClickClearHistory.
    view = Utils.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory' and method 'onClickClearHistory'");
    target.btnClearHistory = Utils.castView(view, R.id.btn_clear_history, "field 'btnClearHistory'", LinearLayout.class);
    btnClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, since only this one control routes here and the handler cannot be
        // reached from any other view.
        target.onClickClearHistory();
      }
    });
    // The history list and the panel holding it are required, so every layout used with this
    // activity must include both ids.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.slidingHistory = Utils.findRequiredViewAsType(source, R.id.sliding_history, "field 'slidingHistory'", SlidingUpPanelLayout.class);
    // These four use the optional lookup, which returns null instead of throwing when the id is
    // missing. Any activity code reading rlContainerCalAdvance, slidingCalculator, ivExpandSliding
    // or rlAlpha must handle null.
    target.rlContainerCalAdvance = Utils.findOptionalViewAsType(source, R.id.rl_container_cal_advance, "field 'rlContainerCalAdvance'", RelativeLayout.class);
    target.slidingCalculator = Utils.findOptionalViewAsType(source, R.id.sliding_calculator, "field 'slidingCalculator'", SlidingPaneLayout.class);
    target.ivExpandSliding = Utils.findOptionalViewAsType(source, R.id.iv_expand, "field 'ivExpandSliding'", ImageView.class);
    target.rlAlpha = Utils.findOptionalViewAsType(source, R.id.rl_alpha, "field 'rlAlpha'", RelativeLayout.class);
    // The scroll view around the expression editor is required like the editor itself.
    target.scrollViewEdt = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_edt, "field 'scrollViewEdt'", HorizontalScrollView.class);
    // Resource reads come after every view lookup, so a missing required view throws before any
    // color or string is assigned. The context is the root view's, which for the one-argument
    // constructor is the window's.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved ARGB int on every API level; an unknown resource
    // id would throw Resources.NotFoundException here.
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    // The strings are copied into the activity once, at bind time, so the activity keeps whichever
    // locale's text was active when this constructor ran.
    target.sSin = res.getString(R.string.calculator_advance_sin);
    target.sCos = res.getString(R.string.calculator_advance_cos);
    target.sTan = res.getString(R.string.calculator_advance_tan);
    target.sSqrt = res.getString(R.string.calculator_advance_sqrt);
    // Unlike its neighbours, sMultiply is read from the basic calculator string rather than an
    // advanced one.
    target.sMultiply = res.getString(R.string.calculator_multiply);
    target.sPi = res.getString(R.string.calculator_advance_pi);
    target.sASin = res.getString(R.string.calculator_advance_asin);
    target.sACos = res.getString(R.string.calculator_advance_acos);
    target.sATan = res.getString(R.string.calculator_advance_atan);
    target.sCbrt = res.getString(R.string.calculator_advance_cbrt);
    target.sLn = res.getString(R.string.calculator_advance_ln);
    target.sLog = res.getString(R.string.calculator_advance_log);
    // The last two values are read the same way as the others; nothing later in this class reads
    // or replaces any of these resource fields.
    target.xCaret = res.getString(R.string.calculator_x_caret);
    target.xTwo = res.getString(R.string.calculator_x_two);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work. That makes the null check
    // a one-shot guard, so every call after the first reports that the bindings are already
    // cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is nulled here, the four optional ones
    // included. Activity code must not touch these fields after unbind. The colors and strings set
    // at the end of the constructor are left as they were.
    target.rlTrigger = null;
    target.rlSetting = null;
    target.edtCalculator = null;
    target.tvResult = null;
    target.btnClear = null;
    target.btnPercent = null;
    target.btnPlusMinus = null;
    target.btnDelete = null;
    target.btnNumberOne = null;
    target.btnNumberTwo = null;
    target.btnNumberThree = null;
    target.btnDivision = null;
    target.btnNumberFour = null;
    target.btnNumberFive = null;
    target.btnNumberSix = null;
    target.btnMultiply = null;
    target.btnNumberSeven = null;
    target.btnNumberEight = null;
    target.btnNumberNine = null;
    target.btnMinus = null;
    target.btnNumberZero = null;
    target.btnDot = null;
    target.tvDot = null;
    target.btnEqual = null;
    target.btnPlus = null;
    target.btnModeINV = null;
    target.btnModeDeg = null;
    target.tvModeINV = null;
    target.tvModeDeg = null;
    target.btnSin = null;
    target.btnCos = null;
    target.btnTan = null;
    target.btnLn = null;
    target.btnLog = null;
    target.btnSqrt = null;
    target.btnPi = null;
    target.btnE = null;
    target.btnCaret = null;
    target.btnOpenBracket = null;
    target.btnCloseBracket = null;
    target.btnFactorial = null;
    target.rlCalculator = null;
    target.tvSin = null;
    target.tvCos = null;
    target.tvTan = null;
    target.tvLn = null;
    target.tvLog = null;
    target.tvSqrt = null;
    target.tvE = null;
    target.btnClearHistory = null;
    target.rvHistory = null;
    target.slidingHistory = null;
    // The optional fields are nulled unconditionally; assigning null is fine even when the lookup
    // had already produced null.
    target.rlContainerCalAdvance = null;
    target.slidingCalculator = null;
    target.ivExpandSliding = null;
    target.rlAlpha = null;
    target.scrollViewEdt = null;

    // Listeners are detached through the raw copies, because the typed activity fields were nulled
    // above. Removing each listener drops the reference it holds to the activity.
    rlTriggerView.setOnClickListener(null);
    rlTriggerView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnPercentView.setOnClickListener(null);
    btnPercentView = null;
    btnPlusMinusView.setOnClickListener(null);
    btnPlusMinusView = null;
    // Delete needs both calls because it was given both a click and a long-click listener; any
    // further listener type added in the constructor needs its matching clear here.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView.setOnLongClickListener(null);
    btnDeleteView = null;
    btnNumberOneView.setOnClickListener(null);
    btnNumberOneView = null;
    btnNumberTwoView.setOnClickListener(null);
    btnNumberTwoView = null;
    btnNumberThreeView.setOnClickListener(null);
    btnNumberThreeView = null;
    btnDivisionView.setOnClickListener(null);
    btnDivisionView = null;
    btnNumberFourView.setOnClickListener(null);
    btnNumberFourView = null;
    btnNumberFiveView.setOnClickListener(null);
    btnNumberFiveView = null;
    btnNumberSixView.setOnClickListener(null);
    btnNumberSixView = null;
    btnMultiplyView.setOnClickListener(null);
    btnMultiplyView = null;
    btnNumberSevenView.setOnClickListener(null);
    btnNumberSevenView = null;
    btnNumberEightView.setOnClickListener(null);
    btnNumberEightView = null;
    btnNumberNineView.setOnClickListener(null);
    btnNumberNineView = null;
    btnMinusView.setOnClickListener(null);
    btnMinusView = null;
    btnNumberZeroView.setOnClickListener(null);
    btnNumberZeroView = null;
    btnDotView.setOnClickListener(null);
    btnDotView = null;
    btnEqualView.setOnClickListener(null);
    btnEqualView = null;
    btnPlusView.setOnClickListener(null);
    btnPlusView = null;
    btnModeINVView.setOnClickListener(null);
    btnModeINVView = null;
    btnModeDegView.setOnClickListener(null);
    btnModeDegView = null;
    btnSinView.setOnClickListener(null);
    btnSinView = null;
    btnCosView.setOnClickListener(null);
    btnCosView = null;
    btnTanView.setOnClickListener(null);
    btnTanView = null;
    btnLnView.setOnClickListener(null);
    btnLnView = null;
    btnLogView.setOnClickListener(null);
    btnLogView = null;
    btnSqrtView.setOnClickListener(null);
    btnSqrtView = null;
    btnPiView.setOnClickListener(null);
    btnPiView = null;
    btnEView.setOnClickListener(null);
    btnEView = null;
    btnCaretView.setOnClickListener(null);
    btnCaretView = null;
    btnOpenBracketView.setOnClickListener(null);
    btnOpenBracketView = null;
    btnCloseBracketView.setOnClickListener(null);
    btnCloseBracketView = null;
    btnFactorialView.setOnClickListener(null);
    btnFactorialView = null;
    // Last raw copy. After this line the binding holds no views and no activity, and only a new
    // constructor call can bind them again.
    btnClearHistoryView.setOnClickListener(null);
    btnClearHistoryView = null;
  }
}
