/*
 * Checks the calculator's Evaluate helpers by passing expressions written in the app's display
 * signs (×, ÷, √, ∛, π, %, !) and comparing the returned strings. calculateResult returns a
 * formatted number, the text "Math Error", or "" for an incomplete expression, and it also sets
 * the static Evaluate.errMsg, which persists across calls. Angle mode is read from the Hawk key
 * that degreeModeTakesAndGivesDegrees writes. The other tests expect radian results, as asin(1) =
 * 1.5707963268 shows.
 */
package com.galvitor.math.utils;

import static com.galvitor.math.utils.Evaluate.calculateResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    private static void assertValue(String expected, String expression) {
        assertEquals(expression, expected, calculateResult(expression, true));
    }

    @Test
    public void operatorsFollowPrecedence() {
        // 8÷4÷2 = 2÷2, so division runs left to right. -2^2 = -(4), so the power binds tighter
        // than the minus. 2^3^2 = 2^9 = 512, so powers group from the right.
        assertValue("14", "2+3×4");
        assertValue("1", "8÷4÷2");
        assertValue("-4", "-2^2");
        assertValue("512", "2^3^2");
        assertValue("0.5", "2^-1");
        assertValue("-15", "5×-3");
        assertValue("20", "(2+3)×4");
        assertValue("7", "14/2");
    }

    @Test
    public void postfixSignsAndRootsApplyToTheirOperand() {
        // % divides by 100, and ² applies before ×: 3²×3 = 9×3 = 27.
        assertValue("0.5", "50%");
        assertValue("120", "5!");
        assertValue("1", "0!");
        assertValue("27", "3²×3");
        assertValue("3", "√9");
        assertValue("4", "√4²");
        assertValue("3", "∛27");
        assertValue("2", "√(3+1)");
    }

    @Test
    public void constantsFunctionsAndPrecision() {
        // Results are rounded to 10 decimals, so 0.1+0.2 shows 0.3 rather than the double sum
        // 0.30000000000000004. Grouping commas in the input are accepted.
        assertValue("3.1415926536", "π");
        assertValue("7.3890560989", "e^2");
        assertValue("0.3", "0.1+0.2");
        assertValue("2", "log(100)");
        assertValue("1", "ln(e)");
        assertValue("1.5707963268", "asin(1)");
        assertValue("1,234,567", "1,234,567");
        assertEquals("1234567", calculateResult("1234567", false));
    }

    @Test
    public void degreeModeTakesAndGivesDegrees() {
        // In this mode sin, cos and tan take degrees and asin and atan return degrees. tan(90)
        // gives an error rather than a huge value.
        Hawk.put(Constants.KEY_MODE_DEGREE, true);

        assertValue("0.5", "sin(30)");
        assertValue("0", "cos(90)");
        assertValue("1", "tan(45)");
        assertValue("90", "asin(1)");
        assertValue("45", "atan(1)");
        assertValue("Math Error", "tan(90)");
    }

    @Test
    public void mathErrorsAreErrorResults() {
        // Factorial accepts only non-negative integers. 171! exceeds the largest double, while
        // 170! ≈ 7.3e306 still fits.
        for (String expression : new String[]{"1÷0", "0÷0", "√(-4)", "ln(0)", "log(-1)", "asin(2)", "acos(-2)", "2.5!", "(-1)!", "171!"}) {
            String result = calculateResult(expression, true);
            assertTrue(expression, Evaluate.isAnError(result));
            assertEquals("Math Error", Evaluate.errMsg);
        }
        assertFalse(Evaluate.isAnError("12"));
    }

    @Test
    public void incompleteInputGivesAnEmptyResult() {
        for (String expression : new String[]{"", "5+", "×5", "sin(", "sin", "(2+3", "2)", ".", "2..5"}) {
            Evaluate.errMsg = "";
            assertEquals(expression, "", calculateResult(expression, true));
            assertEquals("Invalid Expression", Evaluate.errMsg);
        }
    }

    @Test
    public void bracketsAreCheckedAndClosed() {
        assertTrue(Evaluate.balancedParenthesis("(1+(2))"));
        assertFalse(Evaluate.balancedParenthesis("(1+2"));
        // The counts match, but order matters: a ")" before its "(" fails.
        assertFalse(Evaluate.balancedParenthesis(")1+2("));
        // One ")" is appended for each unclosed "(", here two.
        assertEquals("sin(2×(3))", Evaluate.tryBalancingBrackets("sin(2×(3"));
        assertEquals("1+2", Evaluate.tryBalancingBrackets("1+2"));
    }

    @Test
    public void numbersAreGroupedAndShownInTheLocaleSigns() {
        assertEquals("1,234,567.891", Evaluate.formatString("1234567.891"));
        assertEquals("-123,456", Evaluate.formatString("-123456"));
        assertEquals("123", Evaluate.formatString("123"));
        // A trailing point is kept, so a number still being typed shows it.
        assertEquals("0.", Evaluate.formatString("0."));
        assertTrue(Evaluate.isNumber("12.5"));
        // Exponent notation does not count as a number.
        assertFalse(Evaluate.isNumber("1e5"));
        assertFalse(Evaluate.isNumber(""));
        assertTrue(Evaluate.isNumber('7'));
        assertFalse(Evaluate.isNumber('π'));
    }

    @Test
    @Config(qualifiers = "de")
    public void aGermanLocaleSwapsTheSigns() {
        assertEquals("1.234,5+2", Evaluate.formatStringByLocale("1,234.5+2"));
        assertEquals(',', Evaluate.getLocaleDecimalSeparator());
    }
}
