/*
 * Robolectric tests of the calculator screen. Presses are real clicks on its keys, and the tests
 * read the typed expression in edtCalculator and the live result in tvResult. History and settings
 * go through Hawk storage, which persists across activities built in the same test. Some tests
 * therefore rebuild MainActivity after writing to storage, so the new screen reads the stored
 * values at creation.
 */
package com.galvitor.math.activities;

import static com.galvitor.math.TestSupport.click;
import static com.galvitor.math.TestSupport.started;
import static com.galvitor.math.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.ToneGenerator;
import android.view.View;

import com.galvitor.math.BaseController;
import com.galvitor.math.R;
import com.galvitor.math.TestSupport;
import com.galvitor.math.models.HistoryModel;
import com.galvitor.math.utils.Constants;
import com.orhanobut.hawk.Hawk;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Reassigned in tests that change stored history or settings, because the screen reads those
     * values when it is built.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        BaseController.controllers.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void press(int... keys) {
        // Clicks each key id in order, as a user typing left to right would.
        for (int key : keys) {
            click(main.findViewById(key));
        }
    }

    /** Runs the history panel's slide, which a device would run frame by frame. */
    private void slide() {
        // 100 frames of 16 ms advance about 1.6 s of clock, calling computeScroll after each step
        // so the panel reaches its final state.
        for (int frame = 0; frame < 100; frame++) {
            TestSupport.waitMillis(16);
            main.slidingHistory.computeScroll();
        }
    }

    @Test
    public void equalsMovesTheResultToTheDisplayAndStoresIt() {
        // Multiplication binds first: 1234 + 6×5 = 1264, shown with a grouping comma as "1,264".
        press(R.id.btn_number_one, R.id.btn_number_two, R.id.btn_number_three, R.id.btn_number_four,
                R.id.btn_plus, R.id.btn_number_six, R.id.btn_multiply, R.id.btn_number_five);
        assertEquals("1,234+6×5", main.edtCalculator.getExp());
        assertEquals("1,264", main.tvResult.getExp());

        // Equals moves the result into the expression, clears the preview and stores the entry at
        // index 0. It also shows the clear-history button.
        press(R.id.btn_equal);

        assertEquals("1,264", main.edtCalculator.getExp());
        assertEquals("", main.tvResult.getExp());
        ArrayList<HistoryModel> history = Hawk.get(Constants.KEY_ARRAY_HISTORY);
        assertEquals("1,234+6×5", history.get(0).getExpession());
        assertEquals("1,264", history.get(0).getResult());
        assertEquals(View.VISIBLE, main.btnClearHistory.getVisibility());

        // Further keys continue from the moved result: 1264 ÷ 2 = 632.
        press(R.id.btn_division, R.id.btn_number_two);
        assertEquals("632", main.tvResult.getExp());
    }

    @Test
    public void eachKeyBuildsItsPartOfTheExpression() {
        // Traced: (2+3)^2 = 25, 5! = 120, 50% = 0.5, so 25 − 120 + 0.5 = −94.5.
        press(R.id.btn_open_bracket, R.id.btn_number_two, R.id.btn_plus, R.id.btn_number_three, R.id.btn_close_bracket,
                R.id.btn_caret, R.id.btn_number_two, R.id.btn_minus, R.id.btn_number_five, R.id.btn_factorial,
                R.id.btn_plus, R.id.btn_number_five, R.id.btn_number_zero, R.id.btn_percent);
        assertEquals("(2+3)^2-5!+50%", main.edtCalculator.getExp());
        assertEquals("-94.5", main.tvResult.getExp());

        // In inverse mode the root key gives a square. A digit typed after ² gets an implicit ×,
        // so the expression is √9 + 3²×5.5 = 3 + 49.5 = 52.5.
        press(R.id.btn_clear, R.id.btn_sqrt, R.id.btn_number_nine, R.id.btn_plus, R.id.btn_number_three);
        click(main.btnModeINV);
        press(R.id.btn_sqrt, R.id.btn_number_five, R.id.btn_dot, R.id.btn_number_five);
        assertEquals("√9+3²×5.5", main.edtCalculator.getExp());
        assertEquals("52.5", main.tvResult.getExp());

        click(main.btnModeINV);
        // π after a number and ln after π get an implicit ×. The unclosed log( still evaluates: e²
        // × π × ln 10 ≈ 53.4508, plus log 100 = 2, gives 55.4508388309.
        press(R.id.btn_clear, R.id.btn_e, R.id.btn_caret, R.id.btn_number_two, R.id.btn_pi, R.id.btn_ln,
                R.id.btn_number_one, R.id.btn_number_zero, R.id.btn_close_bracket, R.id.btn_plus, R.id.btn_log,
                R.id.btn_number_one, R.id.btn_number_zero, R.id.btn_number_zero);
        assertEquals("e^2×π×ln(10)+log(100", main.edtCalculator.getExp());
        assertEquals("55.4508388309", main.tvResult.getExp());

        // The sign key toggles: a second press removes the minus it added.
        press(R.id.btn_clear, R.id.btn_number_eight, R.id.btn_plus_minus);
        assertEquals("-8", main.edtCalculator.getExp());
        press(R.id.btn_plus_minus);
        assertEquals("8", main.edtCalculator.getExp());
    }

    @Test
    public void inverseModeTurnsTheFunctionKeysIntoTheirInverses() {
        // Inverse mode relabels sin and makes sin insert asin, ln insert e^ and log insert 10^. So
        // asin(1) ≈ 1.5707963268, plus e² ≈ 7.3890560989, plus 100 gives 108.9598524257.
        click(main.btnModeINV);
        assertEquals("sin⁻¹", main.tvSin.getText().toString());
        press(R.id.btn_sin, R.id.btn_number_one, R.id.btn_close_bracket, R.id.btn_plus, R.id.btn_ln, R.id.btn_number_two,
                R.id.btn_plus, R.id.btn_log, R.id.btn_number_two);
        assertEquals("asin(1)+e^2+10^2", main.edtCalculator.getExp());
        assertEquals("108.9598524257", main.tvResult.getExp());
    }

    @Test
    public void degreeModeChangesTheResultAndIsStored() {
        // By default 60 is read as radians, so cos 60 ≈ −0.9524129804.
        press(R.id.btn_cos, R.id.btn_number_six, R.id.btn_number_zero);
        assertEquals("-0.9524129804", main.tvResult.getExp());

        // Toggling degrees recomputes the shown result at once (cos 60° = 0.5) and stores the mode
        // under KEY_MODE_DEGREE.
        click(main.btnModeDeg);

        assertEquals("0.5", main.tvResult.getExp());
        assertTrue(Hawk.get(Constants.KEY_MODE_DEGREE, false));
    }

    @Test
    public void deleteTakesAFunctionWholeAndALongPressClearsAll() {
        press(R.id.btn_number_two, R.id.btn_plus, R.id.btn_tan);
        assertEquals("2+tan(", main.edtCalculator.getExp());
        // Delete removes the whole "tan(" token, not one character.
        press(R.id.btn_delete);
        assertEquals("2+", main.edtCalculator.getExp());
        press(R.id.btn_delete);
        assertEquals("2", main.edtCalculator.getExp());

        // A long press on delete clears both the expression and the preview.
        main.btnDelete.performLongClick();

        assertEquals("", main.edtCalculator.getExp());
        assertEquals("", main.tvResult.getExp());
    }

    @Test
    public void aKeyTakesTheSmallerSideOfItsSpace() {
        View key = main.findViewById(R.id.btn_number_one);
        // With the width fixed at 100, the height becomes 100 both under an at-most 200 limit and
        // with no limit, so the key stays square.
        key.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals(100, key.getMeasuredHeight());
        key.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(100, key.getMeasuredHeight());
    }

    @Test
    public void aMathErrorIsShownOnEqualsAndNotStored() {
        // 1 ÷ 0 shows "Math Error" on equals. The default empty list proves that nothing was
        // stored.
        press(R.id.btn_number_one, R.id.btn_division, R.id.btn_number_zero, R.id.btn_equal);

        assertEquals("Math Error", main.tvResult.getExp());
        assertEquals(Collections.emptyList(), Hawk.get(Constants.KEY_ARRAY_HISTORY, new ArrayList<>()));
    }

    @Test
    public void aHistoryTapLoadsTheEntryAndClearEmptiesIt() {
        Hawk.put(Constants.KEY_ARRAY_HISTORY, new ArrayList<>(Collections.singletonList(new HistoryModel("7×6", "42"))));
        // Rebuilt after seeding storage so the new screen lists the stored entry in its history.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = main.rvHistory.findViewHolderForAdapterPosition(0).itemView;

        // The first tap is checked only for expanding the panel. The second loads the entry into
        // both displays and collapses the panel again.
        click(row);
        slide();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, main.slidingHistory.getPanelState());
        click(row);
        slide();

        assertEquals("7×6", main.edtCalculator.getExp());
        assertEquals("42", main.tvResult.getExp());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, main.slidingHistory.getPanelState());

        // Clearing empties the stored list, leaves one placeholder row reading "No History!",
        // hides the button and opens the clear ad screen.
        click(main.btnClearHistory);

        assertEquals(Collections.emptyList(), Hawk.get(Constants.KEY_ARRAY_HISTORY));
        assertEquals("No History!", main.historyAdapter.arrHistory.get(0).getResult());
        assertEquals(View.GONE, main.btnClearHistory.getVisibility());
        assertEquals(".activities.AdsClearActivity", target(started(main).get(0)));
    }

    @Test
    public void theToolbarOpensSettingsAndTheGift() {
        click(main.rlSetting);
        click(main.rlTrigger);

        // The intents come back in click order, settings first, then the gift screen.
        List<Intent> opened = started(main);
        assertEquals(".activities.SettingActivity", target(opened.get(0)));
        assertEquals(".activities.AdsTriggerActivity", target(opened.get(1)));
    }

    @Test
    public void aKeyVibratesAndSoundsOnlyWhenTheSettingsAreOn() {
        // Both settings start off, so a keypress neither vibrates nor plays a tone.
        press(R.id.btn_number_one);
        assertFalse(shadowOf(main.vibrate).isVibrating());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Switching them on in SettingActivity writes storage. The calculator is rebuilt so it
        // reads the new values.
        settings.switchVibrate.setChecked(true);
        settings.switchSound.setChecked(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(R.id.btn_number_one);

        assertTrue(shadowOf(main.vibrate).isVibrating());
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
    }
}
