/*
 * Drives a calculator screen. Each button click goes through onClickViewCalculator or
 * onClickViewCalculatorAdvance, which look at the last character of the shared expression string
 * and append a token through add. Where needed they insert an implicit multiplication or a leading
 * zero. add strips commas, reformats numbers with formatEquation and writes the text into
 * edtCalculator, whose text watcher (afterTextChanged) re-evaluates expression through Evaluate
 * and shows a live result in tvResult. Pressing equals stores the expression and result pair in
 * the Hawk-backed history list and keeps the answer in tempResult, so a following operator
 * continues from it while a digit starts afresh. The degree and inverse flags change button labels
 * and inserted tokens, and they are carried across recreation by the saved instance state.
 */
package com.galvitor.math.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvitor.math.R;
import com.galvitor.math.adapters.HistoryAdapter;
import com.galvitor.math.models.HistoryModel;
import com.galvitor.math.utils.Evaluate;
import com.galvitor.math.views.ExpressionEditText;
import com.galvitor.math.views.ExpressionTextView;
import com.orhanobut.hawk.Hawk;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Stack;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import static com.galvitor.math.utils.Evaluate.errMsg;
import static com.galvitor.math.utils.Evaluate.formatString;
import static com.galvitor.math.utils.Evaluate.isAnError;
import static com.galvitor.math.utils.Evaluate.isNumber;

/**
 * The activity registers itself as the text watcher of edtCalculator, so every change to the
 * field's text triggers a fresh evaluation in afterTextChanged; the other two watcher callbacks
 * are left empty.
 */
public class MainActivity extends AppCompatActivity implements TextWatcher {

    public static final String TAG = "MainActivity";

    /**
     * Created in initViews from the system vibrator service and used only by
     * onCheckSoundAndVibrate.
     */
    public Vibrator vibrate;
    /**
     * Built once in initViews and released in onDestroy; every button click may start a short beep
     * on it.
     */
    public ToneGenerator tone;
    /**
     * Read from Hawk in onResume (default false), so the stored setting is picked up each time the
     * screen comes back to the front.
     */
    public boolean isVibrate;
    /**
     * Read from Hawk in onResume (default false); when true, every handled button click plays a
     * beep.
     */
    public boolean isSound;

    /**
     * Kept in step with edtCalculator by add, the delete path and the other setters. Grouping
     * commas are stripped before each edit and put back by formatEquation when
     * enableNumberFormatter is set, and afterTextChanged evaluates this string, not the field's
     * text.
     */
    public String expression; //Store basic expression of calculator
    /**
     * Holds the last answer after equals while expression is empty. Operator, bracket, constant
     * and function buttons copy it back into expression to continue from it. Digit buttons clear
     * it, so a new number starts a new calculation. The empty string means there is no pending
     * answer.
     */
    public String tempResult;

    /**
     * Loaded from Hawk under KEY_ARRAY_HISTORY. When the stored list is empty, a placeholder entry
     * with the result "No History!" is added for display, and the tap callback ignores any entry
     * whose result starts with "No".
     */
    public ArrayList<HistoryModel> arrHistory;

    /**
     * Toggled by onClickModeINV. When true, sin, cos and tan insert asin(, acos( and atan(; ln
     * inserts e^; log inserts 10^; and the root key appends ². Saved only in the instance state,
     * not in Hawk.
     */
    public boolean isModeINV = false;
    /**
     * Persisted in Hawk under KEY_MODE_DEGREE by onClickModeDeg and read back in initViews and
     * onSaveInstanceState.
     */
    public boolean isDegree;

    /**
     * Button labels used by onClickModeINV and onRestoreInstanceState. sMultiply, sPi and sSqrt
     * are also the exact text that the click handlers append to expression.
     */
    public String sSin, sCos, sTan, sASin, sACos, sATan, sSqrt, sLn,
            sLog, sPi, sMultiply, xCaret, xTwo, sCbrt;

    public int colorWhite;
    public int colorBlack;

    /**
     * When true, add and the delete path pass expression through formatEquation, and
     * afterTextChanged passes the flag on to Evaluate.calculateResult.
     */
    public boolean enableNumberFormatter = true;
    /**
     * When true, afterTextChanged also tries Evaluate.tryBalancingBrackets on an expression that
     * fails the bracket check, so a live preview can still appear while brackets are open.
     */
    public boolean enableSmartCalculation = true;

    /**
     * Scratch holder for the character a click handler is inspecting; it is overwritten on each
     * use and carries nothing from one click to the next.
     */
    public char c;

    /**
     * Replaced by each call to initDataHistory; btn_equal and onClickClearHistory push new lists
     * into it through setArrHistory.
     */
    public HistoryAdapter historyAdapter;

    //Expression
    @BindView(R.id.edt_calculator)
    public ExpressionEditText edtCalculator;
    @BindView(R.id.tv_result)
    public ExpressionTextView tvResult;

    //Sliding
    @Nullable
    @BindView(R.id.sliding_calculator)
    public SlidingPaneLayout slidingCalculator;
    @BindView(R.id.sliding_history)
    public SlidingUpPanelLayout slidingHistory;
    /**
     * Bindings marked Nullable may be absent from the inflated layout, in which case ButterKnife
     * leaves them null; every use of slidingCalculator, ivExpandSliding, rlAlpha and
     * rlContainerCalAdvance checks for null first.
     */
    @Nullable
    @BindView(R.id.iv_expand)
    public ImageView ivExpandSliding;

    // Recycler history
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    @BindView(R.id.btn_clear_history)
    public LinearLayout btnClearHistory;

    //General text
    @BindView(R.id.tv_mode_deg)
    public TextView tvModeDeg;
    @BindView(R.id.tv_mode_inv)
    public TextView tvModeINV;
    @BindView(R.id.tv_sin)
    public TextView tvSin;
    @BindView(R.id.tv_cos)
    public TextView tvCos;
    @BindView(R.id.tv_tan)
    public TextView tvTan;
    @BindView(R.id.tv_sqrt)
    public TextView tvSqrt;
    @BindView(R.id.tv_ln)
    public TextView tvLn;
    @BindView(R.id.tv_log)
    public TextView tvLog;
    @BindView(R.id.tv_dot)
    public TextView tvDot;
    @BindView(R.id.tv_e)
    public TextView tvE;

    @Nullable
    @BindView(R.id.rl_alpha)
    public RelativeLayout rlAlpha;
    @Nullable
    @BindView(R.id.rl_container_cal_advance)
    public RelativeLayout rlContainerCalAdvance;
    @BindView(R.id.rl_calculator)
    public RelativeLayout rlCalculator;
    @BindView(R.id.rl_setting)
    public RelativeLayout rlSetting;
    @BindView(R.id.rl_trigger)
    public RelativeLayout rlTrigger;

    //Basic
    @BindView(R.id.btn_number_zero)
    public RelativeLayout btnNumberZero;
    @BindView(R.id.btn_number_one)
    public RelativeLayout btnNumberOne;
    @BindView(R.id.btn_number_two)
    public RelativeLayout btnNumberTwo;
    @BindView(R.id.btn_number_three)
    public RelativeLayout btnNumberThree;
    @BindView(R.id.btn_number_four)
    public RelativeLayout btnNumberFour;
    @BindView(R.id.btn_number_five)
    public RelativeLayout btnNumberFive;
    @BindView(R.id.btn_number_six)
    public RelativeLayout btnNumberSix;
    @BindView(R.id.btn_number_seven)
    public RelativeLayout btnNumberSeven;
    @BindView(R.id.btn_number_eight)
    public RelativeLayout btnNumberEight;
    @BindView(R.id.btn_number_nine)
    public RelativeLayout btnNumberNine;
    @BindView(R.id.btn_clear)
    public RelativeLayout btnClear;
    @BindView(R.id.btn_dot)
    public RelativeLayout btnDot;
    @BindView(R.id.btn_delete)
    public RelativeLayout btnDelete;
    @BindView(R.id.btn_division)
    public RelativeLayout btnDivision;
    @BindView(R.id.btn_multiply)
    public RelativeLayout btnMultiply;
    @BindView(R.id.btn_minus)
    public RelativeLayout btnMinus;
    @BindView(R.id.btn_equal)
    public RelativeLayout btnEqual;
    @BindView(R.id.btn_plus)
    public RelativeLayout btnPlus;
    @BindView(R.id.btn_plus_minus)
    public RelativeLayout btnPlusMinus;

    //Advance
    @BindView(R.id.btn_open_bracket)
    public RelativeLayout btnOpenBracket;
    @BindView(R.id.btn_close_bracket)
    public RelativeLayout btnCloseBracket;
    @BindView(R.id.btn_sin)
    public RelativeLayout btnSin;
    @BindView(R.id.btn_cos)
    public RelativeLayout btnCos;
    @BindView(R.id.btn_tan)
    public RelativeLayout btnTan;
    @BindView(R.id.btn_caret)
    public RelativeLayout btnCaret;
    @BindView(R.id.btn_mode_deg)
    public RelativeLayout btnModeDeg;
    @BindView(R.id.btn_mode_inv)
    public RelativeLayout btnModeINV;
    @BindView(R.id.btn_ln)
    public RelativeLayout btnLn;
    @BindView(R.id.btn_sqrt)
    public RelativeLayout btnSqrt;
    @BindView(R.id.btn_log)
    public RelativeLayout btnLog;
    @BindView(R.id.btn_factorial)
    public RelativeLayout btnFactorial;
    @BindView(R.id.btn_percent)
    public RelativeLayout btnPercent;
    @BindView(R.id.btn_pi)
    public RelativeLayout btnPi;
    @BindView(R.id.btn_e)
    public RelativeLayout btnE;

    /**
     * Wraps the expression field; add scrolls it fully to the right after each edit so the newest
     * input stays in view.
     */
    @BindView(R.id.horizontal_scroll_edt)
    public HorizontalScrollView scrollViewEdt;

    /**
     * Both strings start empty rather than null, because isEquationEmpty and the many
     * tempResult.equals("") checks call methods on them before any input arrives.
     */
    public MainActivity() {
        expression = "";//Store basic expression of calculator
        tempResult = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife.bind must run after setContentView has inflated the views
        // and before initViews and initDataHistory dereference the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initViews();
        initDataHistory();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // These two keys are overwritten each time this screen is created, whatever was stored
        // before.
        Hawk.put("KEY_SPLASH", false);
        Hawk.put("KEY_ANSWER_PRECISION", "ten");
        // Restores the degree mode, defaulting to false when nothing was stored.
        isDegree = Hawk.get("KEY_MODE_DEGREE", false);
        vibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Plays on the system stream at volume 50 on ToneGenerator's 0 to 100 scale.
        tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, 50);

        // Only on layouts that contain the sliding calculator pane: the fade colour is cleared so
        // the covered side is not tinted, the pane starts open, and onPanelSliding attaches the
        // listener that moves the overlay and the arrow.
        if (slidingCalculator != null && ivExpandSliding != null) {
            slidingCalculator.setSliderFadeColor(Color.TRANSPARENT);
            slidingCalculator.openPane();

            onPanelSliding();
        }

        // The field cannot take focus, selection or long clicks, so neither the system keyboard
        // nor text selection can edit it. All input comes from the button handlers, which keep
        // expression and the field in step.
        edtCalculator.setTextIsSelectable(false); //Disables the function to select characters
        edtCalculator.setLongClickable(false);
        edtCalculator.setClickable(false);
        edtCalculator.setFocusable(false);
        edtCalculator.addTextChangedListener(this); //Assign text change listener to the edittext of main expression

        // An empty listener consumes taps on this container so they do not reach views underneath
        // it; initDataHistory replaces it with a real listener when slidingCalculator is also
        // present.
        if (rlContainerCalAdvance != null) {
            rlContainerCalAdvance.setOnClickListener(v -> {
                //Make sure user is not able to click to view under this layout when showing the first time
            });
        }

        // The dot key's label follows the locale's decimal separator from Evaluate, while the dot
        // handler itself always appends '.' to expression.
        tvDot.setText(String.valueOf(Evaluate.getLocaleDecimalSeparator()));

        // Glide loads the expand arrow into the image; onPanelSliding later rotates this view as
        // the pane moves.
        if (ivExpandSliding != null) {
            Glide.with(this)
                    .load(R.drawable.ic_expand)
                    .into(ivExpandSliding);
        }
    }

    /**
     * Loads the saved history, shows it in rvHistory scrolled to the newest entry, and wires up
     * the tap callback. onRestoreInstanceState also calls it, which builds a new adapter and new
     * listeners over the same views.
     */
    private void initDataHistory() {
        arrHistory = Hawk.get("KEY_ARRAY_HISTORY", new ArrayList<>());
        // With no stored entries, one placeholder row is shown and the clear button is hidden; the
        // placeholder is not written back to Hawk here.
        if (arrHistory != null && arrHistory.size() == 0) {
            arrHistory.add(new HistoryModel("", "No History!"));
            btnClearHistory.setVisibility(View.GONE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(mLayoutManager);
        rvHistory.setHasFixedSize(true);

        historyAdapter = new HistoryAdapter(this, arrHistory);
        rvHistory.setAdapter(historyAdapter);
        // An empty stored list has just received the placeholder, so the size is at least one and
        // the index is never negative.
        rvHistory.scrollToPosition(arrHistory.size() - 1);

        // A tap works as a toggle. While the history panel is not expanded, any tap expands it.
        // While it is expanded, a real entry loads its expression and result into the displays and
        // then collapses the panel; tapping the placeholder only collapses it.
        historyAdapter.setCallbackHistory(pos -> {
            if (slidingHistory.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                if (!arrHistory.get(pos).getResult().startsWith("No")) {
                    edtCalculator.setExp(arrHistory.get(pos).getExpession());
                    tvResult.setExp(arrHistory.get(pos).getResult());

                    // expression has to be set as well, because later edits build on expression
                    // rather than on the field's text.
                    expression = arrHistory.get(pos).getExpession();
                }

                slidingHistory.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                slidingHistory.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        // Tapping the advanced-keys container re-attaches the slide listener, then closes and
        // reopens the pane, animating it back to its open position.
        if (rlContainerCalAdvance != null && slidingCalculator != null) {
            rlContainerCalAdvance.setOnClickListener(v -> {
                onPanelSliding();

                slidingCalculator.closePane();
                slidingCalculator.openPane();
            });
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Calligraphy's wrapper must be in place before any view is inflated, so it is applied to
        // the base context as it is attached.
        super.attachBaseContext(new CalligraphyContextWrapper(context));
    }

    /*********************
     * PROPERTIES FUNCTION
     ********************/

    /**
     * When a user clicks on a number or operator button
     */
    @SuppressLint("SetTextI18n")
    public void onClickViewCalculator(View view) {

        // Each branch inspects the last character of expression to decide what, if anything, to
        // append. After the switch, onCheckSoundAndVibrate runs for every click, including clicks
        // that changed nothing.
        switch (view.getId()) {
            case R.id.btn_number_zero: {

                // A digit always discards the pending answer. After equals, expression is already
                // empty, so typing 7 gives "7" rather than extending the previous result.
                tempResult = "";

                // isEquationEmpty must be checked first, because testNumber reads the last
                // character and would throw on an empty string. testNumber is true after ), %, !,
                // e, π or ², so a digit there becomes an implicit product: "(2+3)" followed by 0
                // gives "(2+3)", then sMultiply, then "0".
                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "0");
                } else {
                    add("0");
                }

                break;
            }

            case R.id.btn_number_one: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "1");
                } else {
                    add("1");
                }

                break;
            }

            case R.id.btn_number_two: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "2");
                } else {
                    add("2");
                }

                break;
            }

            case R.id.btn_number_three: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "3");
                } else {
                    add("3");
                }

                break;
            }

            case R.id.btn_number_four: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "4");
                } else {
                    add("4");
                }

                break;
            }

            case R.id.btn_number_five: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "5");
                } else {
                    add("5");
                }

                break;
            }

            case R.id.btn_number_six: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "6");
                } else {
                    add("6");
                }

                break;
            }

            case R.id.btn_number_seven: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "7");
                } else {
                    add("7");
                }

                break;
            }

            case R.id.btn_number_eight: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "8");
                } else {
                    add("8");
                }

                break;
            }

            case R.id.btn_number_nine: {

                tempResult = "";

                if (!isEquationEmpty() && testNumber()) {
                    add(sMultiply + "9");
                } else {
                    add("9");
                }

                break;
            }

            // After π or e the dot is ignored. After a digit it is added only if the current
            // number has no point yet, per canPlaceDecimal. After ), % or ! an implicit product
            // and "0." start a new number. After an operator, (, √ or ∛ a leading zero is
            // supplied, so "12+" becomes "12+0.".
            case R.id.btn_dot: {
                if (!isEquationEmpty()) {

                    c = expression.charAt(expression.length() - 1);

                    if (c == 'π' || c == 'e') {
                        break;
                    } else if (isNumber(c) && canPlaceDecimal()) {
                        add(".");
                    } else if (c == ')' || c == '%' || c == '!') {
                        add(sMultiply + "0.");
                    } else if (isOperator(c)
                            || c == '('
                            || c == '√'
                            || c == '∛') {
                        add("0.");
                    }
                } else {
                    // With an empty expression, a pending answer is resumed first, so an answer of
                    // "3" becomes "3." while "2.5" gets no second point; without an answer, a
                    // fresh "0." starts the number.
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        if (canPlaceDecimal()) {
                            add(".");
                        }
                    } else {

                        add("0.");
                    }
                }

                break;
            }

            // Normally removes one character, but a function opener goes as a whole. When the last
            // character is ( and the one before it is a lowercase letter, removeTrigo strips the
            // bracket and every letter before it, so "2×sin(" becomes "2×". The length of at least
            // 3 keeps the second-to-last read in range.
            case R.id.btn_delete: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '(' && expression.length() >= 3) {

                        c = expression.charAt(expression.length() - 2);
                        if (Character.isLowerCase(c)) {
                            removeTrigo();

                            // Commas are removed and grouping is reapplied, so the shortened
                            // number is formatted afresh instead of keeping separators placed for
                            // the longer one.
                            expression = expression.replace(",", "");
                            if (enableNumberFormatter) {
                                expression = formatEquation(expression);
                            }
                            edtCalculator.setExp(expression);
                            break;
                        }
                    }

                    expression = expression.substring(0, expression.length() - 1);
                    expression = expression.replace(",", "");
                    if (enableNumberFormatter) {
                        expression = formatEquation(expression);
                    }
                    edtCalculator.setExp(expression);
                } else {
                    // With nothing typed, delete also drops the pending answer that equals left on
                    // screen and clears the field.
                    tempResult = "";
                    edtCalculator.setExp("");
                }

                break;
            }

            // Division is appended only after a character that ends a value: %, !, ) or a digit.
            // After another operator, trailing operators are replaced, so "5+" becomes "5÷". A
            // lone leading operator such as "-" (length 1) is left alone. On an empty expression,
            // only a pending answer can be continued; otherwise the press does nothing.
            case R.id.btn_division: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == '!' || c == ')' || isNumber(c)) {
                        add("÷");
                    } else if (isOperator(c) && expression.length() != 1) {
                        removeBackOperators();
                        add("÷");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("÷");
                    }
                }

                break;
            }

            // Same rules as division, with sMultiply as the appended token.
            case R.id.btn_multiply: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == '!' || c == ')' || isNumber(c)) {
                        add(sMultiply);
                    } else if (isOperator(c) && expression.length() != 1) {
                        removeBackOperators();
                        add(sMultiply);
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add(sMultiply);
                    }
                }

                break;
            }

            // Minus also serves as a sign, so unlike the other binary operators it is accepted
            // directly after ( and on an empty expression.
            case R.id.btn_minus: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' || c == '!') {
                        add("-");
                    } else if (c == '(') {
                        add("-");
                    } else if (isOperator(c)) {
                        // After an operator there are three outcomes. If a digit comes before it
                        // and it is a minus, the two minuses cancel: "5-" becomes "5+". If a digit
                        // comes before another operator, a negative factor begins: "5×" becomes
                        // "5×-". If no digit comes before it, all trailing operators give way to
                        // one minus: "5×-" becomes "5-".
                        if (expression.length() >= 2) {
                            if (isNumber(expression.charAt(expression.length() - 2))) {
                                if (c == '-') {
                                    removeBackOperators();
                                    add("+");
                                } else {
                                    add("-");
                                }
                            } else {
                                removeBackOperators();
                                add("-");
                            }
                        } else {
                            removeBackOperators();
                            add("-");
                        }
                    } else if (isNumber(c)) {
                        add("-");
                    }
                } else {
                    // On an empty expression, a pending answer continues as a subtraction;
                    // otherwise a leading minus starts a negative number.
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("-");
                    } else if (ifPrevOperator() && !expression.equals("")) {

                        if (ifPrevOperator() && !isEquationEmpty()) {
                            expression = expression.substring(0, expression.length() - 1);
                            add("-");
                        }
                    } else {

                        add("-");
                    }
                }

                break;
            }

            // Plus is appended after %, ), ! or a digit. After an operator, the trailing operators
            // are replaced, except that a lone leading "-" is kept, so a negative sign is not
            // turned into plus. After ( the press is ignored.
            case R.id.btn_plus: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' || c == '!') {
                        add("+");
                    } else if (isOperator(c)) {

                        if (expression.length() != 1) {
                            removeBackOperators();
                            add("+");
                        }
                    } else if (isNumber(c)) {
                        add("+");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("+");
                    }
                }

                break;
            }

            // Equals does not evaluate again; it takes the live result that afterTextChanged
            // already put in tvResult. An empty or error result shows Evaluate.errMsg instead and
            // nothing is saved.
            case R.id.btn_equal: {
                if (!isEquationEmpty()) {

                    String result = tvResult.getExp().trim();

                    if (result.equals("") || isAnError(result)) {
                        tvResult.setExp(errMsg);
                    } else {
                        if (!TextUtils.equals(result, "")) {

                            // The list is reloaded from Hawk before appending, so the in-memory
                            // placeholder row is not stored with the new entry; the adapter and
                            // storage then receive the same list.
                            arrHistory = Hawk.get("KEY_ARRAY_HISTORY", new ArrayList<>());
                            arrHistory.add(new HistoryModel(expression, result));
                            historyAdapter.setArrHistory(arrHistory);
                            Hawk.put("KEY_ARRAY_HISTORY", arrHistory);

                            // The answer moves into tempResult and the field, and expression
                            // empties; that is the state the other buttons test for when
                            // continuing. For example, "2+3" with live result "5" is stored, 5 is
                            // shown, and a following + builds "5+".
                            tempResult = result;
                            expression = "";
                            edtCalculator.setExp(tempResult);
                            tvResult.setExp("");
                        }

                        // Scrolls to the entry just added and shows the clear button, which the
                        // placeholder state hides.
                        rvHistory.scrollToPosition(arrHistory.size() - 1);
                        btnClearHistory.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }

            case R.id.btn_clear: {

                onClickClear();

                break;
            }

            // Makes the negated live result the new expression, dropping the typed expression. A
            // result of "12" becomes "-12" and "-12" becomes "12". Nothing happens while tvResult
            // is empty.
            case R.id.btn_plus_minus: {

                if (tvResult.length() != 0) {
                    String result = tvResult.getExp();
                    char[] arr = result.toCharArray();

                    if (arr[0] == '-') {
                        expression = result.substring(1);
                        edtCalculator.setExp(expression);
                    } else {
                        expression = "-" + result;
                        edtCalculator.setExp(expression);
                    }
                }

                break;
            }

            // % and ! are postfix. If the last character is already one of them, it is swapped, so
            // "5!" becomes "5%". After other operators, every trailing operator is removed first,
            // % and ! included, and nothing is added if that empties the expression: "5+" becomes
            // "5%". A trailing dot is completed as "0%".
            case R.id.btn_percent: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == '!') {

                        expression = expression.substring(0, expression.length() - 1);
                        add("%");
                    } else if (isNumber(c)) {

                        add("%");
                    } else if (c == ')') {

                        add("%");
                    } else if (isOperator(c)) {

                        if (expression.length() != 1) {
                            removeAllBackOperators();

                            if (!isEquationEmpty()) {
                                add("%");
                            }
                        }
                    } else if (c == '.') {

                        add("0%");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("%");
                    }
                }

                break;
            }
        }

        // Feedback runs even when the switch left expression unchanged.
        onCheckSoundAndVibrate();
    }

    /***************************
     * INNER PROPERTIES FUNCTION
     ***************************/
    public void onClickViewCalculatorAdvance(View view) {
        switch (view.getId()) {

            // The same last-character dispatch as onClickViewCalculator, for brackets, constants,
            // functions and powers. The two mode keys change isDegree or isModeINV without
            // touching expression.
            case R.id.btn_open_bracket: {
                // A trailing dot is dropped before the bracket, so "3." becomes "3", then
                // sMultiply, then "(". After a value an implicit product is inserted; after an
                // operator, (, √ or ∛ a bare bracket is added.
                if (!isEquationEmpty() && expression.charAt(expression.length() - 1) == '.') {

                    expression = expression.substring(0, expression.length() - 1);
                    add(sMultiply + "(");
                } else if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' || c == '!') {

                        add(sMultiply + "(");
                    } else if (isNumber(c)) {

                        add(sMultiply + "(");
                    } else if (isOperator(c) || c == '(' || c == '√' || c == '∛') {

                        add("(");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add(sMultiply + "(");
                    } else {

                        add("(");
                    }
                }

                break;
            }

            // A closing bracket follows only something that ends a value. A trailing dot is
            // completed as "0)". After an operator the press is ignored.
            case R.id.btn_close_bracket: {
                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == 'e' || c == 'π' || c == '!' ||
                            c == '%' || c == ')' || isNumber(c)) {

                        add(")");
                    } else if (c == '.') {

                        add("0)");
                    } else if (c == '(' && expression.length() >= 3) {

                        // An empty bracket that was not opened by a function name is removed
                        // instead of closed: "2×(" becomes "2×". "sin(" is left as is, because its
                        // ( follows a lowercase letter.
                        c = expression.charAt(expression.length() - 2);
                        if (!isAlphabet(c)) {
                            expression = expression.substring(0, expression.length() - 1);
                            edtCalculator.setExp(expression);
                        }
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add(")");
                    }
                }

                break;
            }

            // After a value, e becomes a factor through an implicit product. A trailing dot is
            // completed with a 0 first, so "3." gives "3.0", then sMultiply, then "e". After an
            // operator, ( or a root sign it is appended bare; after other characters the press is
            // ignored.
            case R.id.btn_e: {
                if (!isEquationEmpty()) {

                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' ||
                            isNumber(c) || c == '!') {
                        add(sMultiply + "e");
                    } else if (c == '.') {
                        add("0" + sMultiply + "e");
                    } else if (c == '(' ||
                            c == '+' || c == '-'
                            || c == '×' || c == '÷' || c == '^'
                            || c == '√' || c == '∛') {
                        add("e");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add(sMultiply + "e");
                    } else {

                        add("e");
                    }
                }

                break;
            }

            // Same rules as the percent key with ! as the token: "5%" becomes "5!", "5+" becomes
            // "5!", and "5." becomes "5.0!".
            case R.id.btn_factorial: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == '!') {

                        expression = expression.substring(0, expression.length() - 1);
                        add("!");
                    } else if (isNumber(c)) {

                        add("!");
                    } else if (c == ')') {

                        add("!");
                    } else if (isOperator(c)) {

                        if (expression.length() != 1) {
                            removeAllBackOperators();

                            if (!isEquationEmpty()) {
                                add("!");
                            }
                        }
                    } else if (c == '.') {

                        add("0!");
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("!");
                    }
                }

                break;
            }

            // Same placement rules as e, with sPi as the token.
            case R.id.btn_pi: {
                if (!isEquationEmpty()) {

                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' ||
                            isNumber(c) || c == '!') {
                        add(sMultiply + sPi);
                    } else if (c == '.') {
                        add("0" + sMultiply + sPi);
                    } else if (c == '(' ||
                            c == '+' || c == '-'
                            || c == '×' || c == '÷' || c == '^'
                            || c == '√' || c == '∛') {
                        add(sPi);
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add(sMultiply + sPi);
                    } else {

                        add(sPi);
                    }
                }

                break;
            }

            // In inverse mode the ln key inserts "e^" instead of "ln(". Unlike e and π, the final
            // else appends the token after any other last character, including operators and (.
            case R.id.btn_ln: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "e^");
                        } else if (c == '.') {

                            add("0" + sMultiply + "e^");
                        } else {

                            add("e^");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "e^");
                        } else {

                            add("e^");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "ln(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "ln(");
                        } else {

                            add("ln(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "ln(");
                        } else {

                            add("ln(");
                        }
                    }
                }

                break;
            }

            // Mirrors the ln key: "10^" in inverse mode, otherwise "log(", with an implicit
            // product after a value and "0" supplied after a trailing dot.
            case R.id.btn_log: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "10^");
                        } else if (c == '.') {

                            add("0" + sMultiply + "10^");
                        } else {

                            add("10^");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "10^");
                        } else {

                            add("10^");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "log(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "log(");
                        } else {

                            add("log(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "log(");
                        } else {

                            add("log(");
                        }
                    }
                }

                break;
            }

            case R.id.btn_mode_deg: {

                onClickModeDeg();

                break;
            }

            case R.id.btn_mode_inv: {

                onClickModeINV();

                break;
            }

            // Chooses asin( or sin( by isModeINV. A value in front becomes a factor: "2" gives
            // "2", then sMultiply, then "sin(". A pending answer is continued the same way, so an
            // answer of 4 gives "4", then sMultiply, then "sin(".
            case R.id.btn_sin: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "asin(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "asin(");
                        } else {

                            add("asin(");
                        }

                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "asin(");
                        } else {

                            add("asin(");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "sin(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "sin(");
                        } else {

                            add("sin(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "sin(");
                        } else {

                            add("sin(");
                        }
                    }
                }

                break;
            }

            // Same structure as the sin key, with acos( in inverse mode and cos( otherwise.
            case R.id.btn_cos: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "acos(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "acos(");
                        } else {

                            add("acos(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "acos(");
                        } else {

                            add("acos(");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "cos(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "cos(");
                        } else {

                            add("cos(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "cos(");
                        } else {

                            add("cos(");
                        }
                    }
                }

                break;
            }

            // Same structure as the sin key, with atan( in inverse mode and tan( otherwise.
            case R.id.btn_tan: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "atan(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "atan(");
                        } else {

                            add("atan(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "atan(");
                        } else {

                            add("atan(");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add(sMultiply + "tan(");
                        } else if (c == '.') {

                            add("0" + sMultiply + "tan(");
                        } else {

                            add("tan(");
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add(sMultiply + "tan(");
                        } else {

                            add("tan(");
                        }
                    }
                }

                break;
            }

            // A power needs a base. After a value ^ is appended and a trailing dot becomes "0^".
            // After operators the trailing ones are replaced, but removeBackOperators stops at %
            // and !, so "5!+" becomes "5!^". A lone leading operator is left unchanged.
            case R.id.btn_caret: {

                if (!isEquationEmpty()) {
                    c = expression.charAt(expression.length() - 1);

                    if (c == '%' || c == ')' || c == 'e' ||
                            c == '!' || isNumber(c) || c == 'π') {
                        add("^");
                    } else if (c == '.') {

                        add("0^");
                    } else if (isOperator(c)) {

                        if (expression.length() != 1) {
                            removeBackOperators();
                            add("^");
                        }
                    }
                } else {
                    if (!tempResult.equals("")) {
                        expression = tempResult;
                        tempResult = "";

                        add("^");
                    }
                }

                break;
            }

            // In inverse mode the key appends ² as a postfix square, under the same placement
            // rules as ^. Otherwise sSqrt is a prefix, with an implicit product after a value.
            case R.id.btn_sqrt: {

                if (isModeINV) {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == 'e' || c == '!'
                                || c == 'π') {

                            add("²");
                        } else if (c == '.') {

                            add("0" + "²");
                        } else if (isOperator(c)) {

                            if (expression.length() != 1) {
                                removeBackOperators();

                                add("²");
                            }
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            add("²");
                        }
                    }
                } else {
                    if (!isEquationEmpty()) {

                        c = expression.charAt(expression.length() - 1);

                        if (c == '%' || c == ')' ||
                                isNumber(c) || c == '!') {

                            add(sMultiply + sSqrt);
                        } else if (c == '.') {

                            add("0" + sMultiply + sSqrt);
                        } else if (c == '(' ||
                                c == '+' || c == '-'
                                || c == '×' || c == '÷' || c == '^'
                                || c == '√' || c == '∛') {
                            add(sSqrt);
                        }
                    } else {
                        if (!tempResult.equals("")) {
                            expression = tempResult;
                            tempResult = "";

                            // A pending answer continues as a product with a root.
                            add("×√");
                        } else {

                            add(sSqrt);
                        }
                    }
                }

                break;
            }
        }

        onCheckSoundAndVibrate();
    }

    /**
     * Opens SettingActivity or AdsTriggerActivity. No sound or vibration is played for these
     * clicks; settings saved while another screen is in front are read back in onResume.
     */
    public void onClickViewToolbar(View view) {
        switch (view.getId()) {
            case R.id.rl_setting: {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                break;
            }

            case R.id.rl_trigger: {
                startActivity(new Intent(MainActivity.this, AdsTriggerActivity.class));
                break;
            }
        }
    }

    /**
     * Strips every trailing operator, % and ! included, then pushes expression to the field; the
     * loop stops once the string is empty. "7×-" becomes "7" and "5!" becomes "5".
     */
    private void removeAllBackOperators() {
        if (!isEquationEmpty()) {
            char endChar = expression.charAt(expression.length() - 1);
            while (isOperator(endChar)) {
                expression = expression.substring(0, expression.length() - 1);

                if (expression.length() == 0) {
                    break;
                } else {
                    endChar = expression.charAt(expression.length() - 1);
                }
            }
        }

        edtCalculator.setExp(expression);
    }

    @SuppressLint("SetTextI18n")
    private void onClickModeINV() {

        // Flips isModeINV and swaps six key labels between their normal and inverse forms; the
        // tokens the handlers insert follow the flag, not the labels.
        if (isModeINV) {
            isModeINV = false;

            btnModeINV.setBackgroundResource(R.drawable.shape_button_mode_non_active);
            tvModeINV.setTextColor(colorWhite);
            tvSin.setText(sSin);
            tvCos.setText(sCos);
            tvTan.setText(sTan);
            tvSqrt.setText(sSqrt);
            tvLn.setText(sLn);
            tvLog.setText(sLog);
        } else {
            isModeINV = true;

            btnModeINV.setBackgroundResource(R.drawable.shape_button_mode_active);
            tvModeINV.setTextColor(colorBlack);
            tvSin.setText(sASin);
            tvCos.setText(sACos);
            tvTan.setText(sATan);
            tvSqrt.setText(xTwo);
            // Below Lollipop, the e and 10 power labels use a plain "^" instead of xCaret.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvLn.setText("e^");
                tvLog.setText("10^");
            } else {
                tvLn.setText("e" + xCaret);
                tvLog.setText("10" + xCaret);
            }
        }
    }

    /**
     * Flips the degree mode, updates the key's look and persists the flag to Hawk.
     */
    private void onClickModeDeg() {
        if (isDegree) {
            isDegree = false;

            btnModeDeg.setBackgroundResource(R.drawable.shape_button_mode_non_active);
            tvModeDeg.setTextColor(colorWhite);
        } else {
            isDegree = true;

            btnModeDeg.setBackgroundResource(R.drawable.shape_button_mode_active);
            tvModeDeg.setTextColor(colorBlack);
        }
        Hawk.put("KEY_MODE_DEGREE", isDegree);
        // Calls the watcher directly so the live result is recomputed under the new mode, even
        // though the field's text has not changed.
        this.afterTextChanged(edtCalculator.getText());
    }

    /**
     * tempResult is left untouched. After clearing, an operator key can still continue the last
     * answer: with answer 5, clear then + gives "5+".
     */
    private void onClickClear() {
        expression = "";

        tvResult.setExp(expression);
        edtCalculator.setExp(expression);
    }

    /**
     * Clears the list in memory and in Hawk, then shows the placeholder again, hides the clear
     * button and opens AdsClearActivity.
     */
    public void onClickClearHistory() {

        if (arrHistory != null && arrHistory.size() > 0) {

            arrHistory.clear();
            Hawk.put("KEY_ARRAY_HISTORY", arrHistory);

            if (arrHistory.size() == 0) {
                arrHistory.add(new HistoryModel("", "No History!"));
                btnClearHistory.setVisibility(View.GONE);
            }
            historyAdapter.setArrHistory(arrHistory);

            startActivity(new Intent(this, AdsClearActivity.class));
        }
    }

    /***********
     * SUPPORT
     **********/

    private void onCheckSoundAndVibrate() {
        // Vibrates for 300 ms. On API 26 and later this goes through VibrationEffect; older
        // devices use the millisecond overload.
        if (isVibrate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrate.vibrate(300);
            }
        }

        // A 50 ms beep on the system stream.
        if (isSound) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
        }
    }

    /**
     * Runs after every change to the field, including the setExp calls made by add. It evaluates
     * expression, not the editable, so expression must be updated before the field is set, as add
     * and the delete path do.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (Evaluate.balancedParenthesis(expression)) {
            tvResult.setExp(Evaluate.calculateResult(expression, enableNumberFormatter));
        } else {
            // If the raw expression fails Evaluate.balancedParenthesis, tryBalancingBrackets
            // supplies a candidate. That candidate is evaluated only when it passes the same check
            // and smart calculation is on; otherwise the preview empties and errMsg is set, and
            // equals then shows that message.
            String temp = Evaluate.tryBalancingBrackets(expression);
            if (Evaluate.balancedParenthesis(temp) && enableSmartCalculation) {
                tvResult.setExp(Evaluate.calculateResult(temp, enableNumberFormatter));
            } else {
                tvResult.setExp("");
                Evaluate.errMsg = "Invalid Expression";
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Central append used by almost every handler. It strips grouping commas, appends the token,
     * reformats, writes the field (which triggers the live preview), moves the cursor to the end
     * and scrolls to the right.
     */
    private void add(String x) {

        if (isEquationEmpty()) {
            expression = "";
        }

        // Commas must go before the token is appended; otherwise formatEquation would see digits
        // split by old separators as separate pieces.
        expression = expression.replace(",", "");
        expression = expression + x;

        if (enableNumberFormatter) {
            expression = formatEquation(expression);
        }

        edtCalculator.setExp(expression);

        // setExp can reset the cursor, so it is moved back to the end after the text is set.
        edtCalculator.setSelection(edtCalculator.getText().length());

        // Posting defers the scroll until after the new text has been laid out, so the full width
        // is known when scrolling to the right.
        scrollViewEdt.post(() -> scrollViewEdt.fullScroll(View.FOCUS_RIGHT));
    }

    /**
     * Splits the expression into tokens at operators and brackets, runs every token that
     * Evaluate.isNumber accepts through formatString, and joins the tokens back in their original
     * order. "1234+sin(56" splits into "1234", "+", "sin", "(" and "56". It is static and touches
     * no activity state.
     */
    public static String formatEquation(String expression) {
        Stack<String> tempStack = new Stack<>();

        String tempString = "";


        // An operator or a bracket closes the token being built and is pushed as a token of its
        // own; any other character, letters included, extends the current token.
        for (int i = 0; i < expression.length(); i++) {

            char c = expression.charAt(i);

            if (isOperator(c)) {

                if (!tempString.equals("")) {
                    tempStack.push(tempString);
                }

                tempStack.push("" + c);
                tempString = "";
            } else if (c == ')' || c == '(') {

                if (!tempString.equals("")) {
                    tempStack.push(tempString);
                    tempString = "";
                }

                tempStack.push("" + c);
            } else {
                tempString = tempString + c;
            }
        }

        if (!tempString.equals("")) {
            tempStack.push(tempString);
        }

        // The first stack pops in reverse order, so moving it into a second stack restores the
        // original left-to-right order for the join.
        Stack<String> stack = new Stack<>();
        while (!tempStack.empty()) {
            stack.push(tempStack.pop());
        }

        StringBuilder newExpression = new StringBuilder();
        while (!stack.empty()) {
            if (isNumber(stack.peek())) {
                newExpression.append(formatString(stack.pop()));
            } else {
                newExpression.append(stack.pop());
            }
        }

        return newExpression.toString();
    }

    /**
     * Returns true for an empty expression, as if the start were preceded by an operator.
     */
    private boolean ifPrevOperator() {
        if (expression.equals("")) {
            return true;
        }

        char lastChar = expression.charAt(expression.length() - 1);
        return isOperator(lastChar);
    }

    // Whether a number typed after the last character needs an implicit multiplication
    private boolean testNumber() {
        // The caller must ensure expression is non-empty, because the last-character reads throw
        // on an empty string.
        if (expression.charAt(expression.length() - 1) == ')' || expression.charAt(expression.length() - 1) == '%'
                || expression.charAt(expression.length() - 1) == '!' || expression.charAt(expression.length() - 1) == 'e'
                || expression.charAt(expression.length() - 1) == 'π' || expression.charAt(expression.length() - 1) == '²') {
            return true;
        }
        return false;
    }

    private boolean canPlaceDecimal() {
        //Not yet have a number and a decimal point after it then it can add a decimal point
        for (int i = expression.length() - 1; i >= 0; i--) {
            // Scans backwards to the nearest operator; meeting a dot first means the current
            // number already has one. "3.1+2" returns true and "3+2.5" returns false. Brackets do
            // not stop the scan, so "(1.5)" returns false. An empty expression returns true.
            char currentChar = expression.charAt(i);

            if (isOperator(currentChar)) {
                break;
            }

            if (expression.charAt(i) == '.') {
                return false;
            }
        }

        return true;
    }

    /**
     * Only lowercase letters count; function names are inserted in lowercase, while π, e and ² are
     * handled by their own checks.
     */
    private boolean isAlphabet(char ch) {
        return Character.isLowerCase(ch);
    }

    /**
     * Drops the final character (the opening bracket), then every trailing lowercase letter:
     * "2+asin(" becomes "2+". The loop stops at the first other character or when the string
     * empties.
     */
    private void removeTrigo() {
        expression = expression.substring(0, expression.length() - 1);

        while (!expression.isEmpty()) {
            if (Character.isLowerCase(expression.charAt(expression.length() - 1))) {
                expression = expression.substring(0, expression.length() - 1);
            } else {
                return;
            }
        }
    }

    private boolean isEquationEmpty() {
        if (expression.equals("")) {
            return true;
        } else
            return false;
    }

    /**
     * Returning true consumes the long press, so no normal click follows the clear.
     */
    public boolean onLongClickDelete() {
        onClickClear();
        return true;
    }

    /**
     * Like removeAllBackOperators, but it stops at % or !, so postfix operators survive the
     * replacement of a binary operator: "5%+" becomes "5%".
     */
    private void removeBackOperators() {
        if (!isEquationEmpty()) {
            char endChar = expression.charAt(expression.length() - 1);
            while (isOperator(endChar) && endChar != '%' && endChar != '!') {
                expression = expression.substring(0, expression.length() - 1);

                if (expression.length() == 0) {
                    break;
                } else {
                    endChar = expression.charAt(expression.length() - 1);
                }
            }
        }
        edtCalculator.setExp(expression);
    }

    /**
     * The operator set covers binary operators (including '/' and '*'), the prefix roots √ and ∛,
     * and the postfix % and !. formatEquation splits tokens on all of them, and it is public and
     * static.
     */
    public static boolean isOperator(char c) {
        return c == '+' || c == '/' || c == '*' || c == '%' || c == '!' || c == '^' || c == '√' || c == '∛'
                || c == '÷' || c == '×' || c == '-';
    }

    /**
     * Only the expression and the two mode flags go into the bundle. History is reloaded from Hawk
     * when the state is restored, and tempResult is not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The degree flag is re-read from Hawk, which onClickModeDeg updates on every toggle.
        isDegree = Hawk.get("KEY_MODE_DEGREE", false);

        outState.putString("KEY_TEXT_EXPRESSION", expression);
        outState.putBoolean("KEY_MODE_DEGREE", isDegree);
        outState.putBoolean("KEY_MODE_INV", isModeINV);

        tvDot.setText(String.valueOf(Evaluate.getLocaleDecimalSeparator()));
    }

    /**
     * Re-applies the field setup from initViews and the mode labels from the restored flags, then
     * reloads history. setExp fires the watcher, which recomputes the live result from the
     * restored expression.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The expression must be restored before setExp below, because afterTextChanged evaluates
        // this field and not the editable.
        expression = savedInstanceState.getString("KEY_TEXT_EXPRESSION");
        isDegree = savedInstanceState.getBoolean("KEY_MODE_DEGREE");
        isModeINV = savedInstanceState.getBoolean("KEY_MODE_INV");

        edtCalculator.setTextIsSelectable(false);
        edtCalculator.setClickable(false);
        edtCalculator.setFocusable(false);
        edtCalculator.setLongClickable(false);
        edtCalculator.setExp(expression);

        tvDot.setText(String.valueOf(Evaluate.getLocaleDecimalSeparator()));

        if (isDegree) {
            btnModeDeg.setBackgroundResource(R.drawable.shape_button_mode_active);
            tvModeDeg.setTextColor(colorBlack);
        } else {
            btnModeDeg.setBackgroundResource(R.drawable.shape_button_mode_non_active);
            tvModeDeg.setTextColor(colorWhite);
        }

        if (isModeINV) {
            btnModeINV.setBackgroundResource(R.drawable.shape_button_mode_active);
            tvModeINV.setTextColor(colorBlack);
            tvSin.setText(sASin);
            tvCos.setText(sACos);
            tvTan.setText(sATan);
            tvSqrt.setText(xTwo);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tvLn.setText("e^");
                tvLog.setText("10^");
            } else {
                tvLn.setText("e" + xCaret);
                tvLog.setText("10" + xCaret);
            }
        } else {
            btnModeINV.setBackgroundResource(R.drawable.shape_button_mode_non_active);
            tvModeINV.setTextColor(colorWhite);
            tvSin.setText(sSin);
            tvCos.setText(sCos);
            tvTan.setText(sTan);
            tvSqrt.setText(sSqrt);
            tvLn.setText(sLn);
            tvLog.setText(sLog);
        }

        // Builds a new adapter and listeners from stored history, replacing the ones set up in
        // onCreate.
        initDataHistory();
    }

    /**
     * Read on every resume, so values stored while another screen was in front take effect when
     * this one returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        isVibrate = Hawk.get("KEY_SETTING_VIBRATE", false);
        isSound = Hawk.get("KEY_SETTING_SOUND", false);
    }

    @Override
    public void onDestroy() {
        // The tone generator holds a native player, created once in initViews.
        tone.release();
        super.onDestroy();
    }

    /**
     * When the history panel is expanded, Back first collapses it; only a press with the panel not
     * expanded leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (slidingHistory.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingHistory.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Installs the pane listener that ties the dimming overlay and the arrow to the pane's
     * position; it does nothing on layouts without these views.
     */
    private void onPanelSliding() {
        if (slidingCalculator != null && ivExpandSliding != null && rlAlpha != null) {
            slidingCalculator.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(@NonNull View panel, float slideOffset) {

                    // slideOffset runs from 0 (closed) to 1 (open). The overlay's alpha is 1 −
                    // offset, and the arrow turns from −180° at closed to 0° at open, so an offset
                    // of 0.5 gives alpha 0.5 and −90°.
                    rlAlpha.setAlpha(1 - slideOffset);
                    rlAlpha.setVisibility(View.VISIBLE);

                    // While the overlay is visible, tapping it reopens the pane; the listener is
                    // set again on each slide event.
                    rlAlpha.setOnClickListener(v -> slidingCalculator.openPane());

                    ivExpandSliding.setRotation(-180 * (1 - slideOffset));
                }

                @Override
                public void onPanelOpened(@NonNull View panel) {
                    // Once the pane is fully open, the overlay is hidden so it no longer catches
                    // taps.
                    rlAlpha.setVisibility(View.GONE);
                }

                @Override
                public void onPanelClosed(@NonNull View panel) {

                }
            });
        }
    }
}
