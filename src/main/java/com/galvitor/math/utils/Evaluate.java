/*
 * Turns the calculator's expression text into a result string. Grouping commas are stripped, and
 * the nested Parser computes a double using the stored degree-mode setting. The value is then
 * rounded to the stored precision and optionally regrouped. The static errMsg is shared state:
 * calculateResult overwrites it on an invalid or math-error result and leaves it unchanged on
 * success, so it should be read right after a failed call.
 */
package com.galvitor.math.utils;

import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;

/**
 * The calculator's engine. Expressions hold ',' as grouping and '.' as decimal sign; only the
 * display turns them into the locale's signs.
 */
public class Evaluate {
    /**
     * The message that '=' shows for a blank or error result.
     */
    public static String errMsg = "Invalid Expression";

    /**
     * isAnError tests only for MATH_ERROR, because invalid input returns an empty string, not
     * INVALID.
     */
    private static final String INVALID = "Invalid Expression";
    private static final String MATH_ERROR = "Math Error";
    /**
     * The index in this list is the number of decimal places: a stored "four" gives scale 4.
     */
    private static final List<String> PRECISIONS = Arrays.asList("zero", "one", "two", "three", "four", "five",
            "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen");

    /**
     * The value of the expression, rounded to the stored precision. An incomplete or invalid
     * expression gives "" and a math error gives an error result; both set errMsg.
     */
    public static String calculateResult(String expression, boolean formatNumbers) {
        double value;
        try {
            // Commas are removed before parsing, so "1,234.5" parses as 1234.5. When the
            // degree-mode setting is unset, it defaults to false.
            value = new Parser(expression.replace(",", ""), Hawk.get(Constants.KEY_MODE_DEGREE, false)).parse();
        } catch (IllegalArgumentException e) {
            errMsg = INVALID;
            return "";
        }
        // Division by zero yields an infinity, and domain errors such as √ of a negative yield
        // NaN. Neither can reach BigDecimal, whose double constructor throws on them.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            errMsg = MATH_ERROR;
            return MATH_ERROR;
        }
        // An unknown stored name gives -1, and the scale then falls back to ten places.
        int precision = PRECISIONS.indexOf(Hawk.get(Constants.KEY_ANSWER_PRECISION, "ten"));
        // new BigDecimal(double) keeps the exact binary value, so 0.1+0.2 rounds at ten places to
        // 0.3000000000 and strips to 0.3. toPlainString keeps 1000, which stripTrailingZeros turns
        // into 1E+3, printed as "1000".
        String result = new BigDecimal(value).setScale(precision < 0 ? 10 : precision, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return formatNumbers ? formatString(result) : result;
    }

    public static boolean balancedParenthesis(String expression) {
        int open = 0;
        for (char c : expression.toCharArray()) {
            if (c == '(') {
                open++;
            } else if (c == ')' && --open < 0) {
                return false;
            }
        }
        return open == 0;
    }

    /**
     * Closes the brackets left open.
     */
    public static String tryBalancingBrackets(String expression) {
        StringBuilder balanced = new StringBuilder(expression);
        int open = 0;
        for (char c : expression.toCharArray()) {
            if (c == '(') {
                open++;
            } else if (c == ')') {
                open--;
            }
        }
        // Only a surplus of '(' is repaired: "(2+3" becomes "(2+3)". Extra ')' leave open negative
        // and nothing is added, so "2)" stays as it is.
        for (; open > 0; open--) {
            balanced.append(')');
        }
        return balanced.toString();
    }

    public static boolean isAnError(String result) {
        return MATH_ERROR.equals(result);
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isNumber(String text) {
        // Accepts digits and any number of dots, so "1.2.3" and "." both count. A minus sign does
        // not.
        if (text.isEmpty()) {
            return false;
        }
        for (char c : text.toCharArray()) {
            if (!isNumber(c) && c != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Groups the integer part with ',': "1234567.891" gives "1,234,567.891".
     */
    public static String formatString(String number) {
        int dot = number.indexOf('.');
        int end = dot < 0 ? number.length() : dot;
        // Skipping a leading minus keeps a comma from landing right after it: "-123456" gives
        // "-123,456" rather than "-,123,456".
        int start = number.startsWith("-") ? 1 : 0;
        StringBuilder grouped = new StringBuilder(number);
        // Inserting from the right leaves the earlier positions unchanged: for "1234567", commas
        // go in at 4, then at 1.
        for (int i = end - 3; i > start; i -= 3) {
            grouped.insert(i, ',');
        }
        return grouped.toString();
    }

    /**
     * Turns ',' and '.' into the locale's grouping and decimal signs, for display only.
     */
    public static String formatStringByLocale(String text) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        StringBuilder local = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Both signs are swapped in one pass over the original text. So a locale that uses ','
            // as its decimal sign never has a sign swapped twice.
            local.append(c == ',' ? symbols.getGroupingSeparator() : c == '.' ? symbols.getDecimalSeparator() : c);
        }
        return local.toString();
    }

    public static char getLocaleDecimalSeparator() {
        return DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    /**
     * Recursive descent, lowest precedence first: + -, then × ÷, then unary minus, then ^ (right
     * to left), then the postfix % ! ² and the roots √ ∛, then numbers, π, e, brackets and
     * functions.
     */
    private static final class Parser {
        private final String text;
        private final boolean degree;
        /**
         * pos is the next unread index. Each parse method consumes its own part and leaves pos
         * just past it.
         */
        private int pos;

        Parser(String text, boolean degree) {
            this.text = text;
            this.degree = degree;
        }

        double parse() {
            double value = parseSum();
            // Leftover text, such as "2)" or the space in "3 4", is rejected instead of ignored,
            // since eat never skips spaces.
            if (pos != text.length()) {
                throw new IllegalArgumentException("Unexpected " + text.charAt(pos));
            }
            return value;
        }

        private boolean eat(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private double parseSum() {
            double value = parseProduct();
            while (true) {
                // Left to right: 8-3-2 is (8-3)-2 = 3.
                if (eat('+')) {
                    value += parseProduct();
                } else if (eat('-')) {
                    value -= parseProduct();
                } else {
                    return value;
                }
            }
        }

        private double parseProduct() {
            double value = parseUnary();
            while (true) {
                if (eat('×') || eat('*')) {
                    value *= parseUnary();
                } else if (eat('÷') || eat('/')) {
                    // Division by zero is not checked here; the infinity or NaN it yields is
                    // reported by calculateResult as a math error.
                    value /= parseUnary();
                } else {
                    return value;
                }
            }
        }

        private double parseUnary() {
            if (eat('-')) {
                // The minus recurses before any power is read, so -2^2 is -(2^2) = -4.
                return -parseUnary();
            }
            if (eat('+')) {
                return parseUnary();
            }
            double base = parsePostfix();
            // The exponent is parsed by parseUnary, so powers group right to left and may take a
            // sign: 2^3^2 = 2^9 = 512, and 2^-1 = 0.5.
            return eat('^') ? Math.pow(base, parseUnary()) : base;
        }

        private double parsePostfix() {
            double value;
            if (eat('√')) {
                // A root reads its operand through parsePostfix, so postfix signs after the
                // operand apply first: √9² is √81 = 9, and √4! is √24.
                value = Math.sqrt(parsePostfix());
            } else if (eat('∛')) {
                value = Math.cbrt(parsePostfix());
            } else {
                value = parsePrimary();
            }
            // Postfix signs apply in the order written and may repeat: 3!² = 36, and 50%% = 0.005.
            while (true) {
                if (eat('%')) {
                    value /= 100;
                } else if (eat('!')) {
                    value = factorial(value);
                } else if (eat('²')) {
                    value *= value;
                } else {
                    return value;
                }
            }
        }

        private double parsePrimary() {
            if (eat('(')) {
                double value = parseSum();
                if (!eat(')')) {
                    throw new IllegalArgumentException("Missing )");
                }
                return value;
            }
            if (eat('π')) {
                return Math.PI;
            }
            int start = pos;
            // Letters are read greedily, so "esin(0)" is one unknown name, not e times sin. Any
            // name but "e" must be followed by a bracketed argument.
            if (pos < text.length() && Character.isLowerCase(text.charAt(pos))) {
                while (pos < text.length() && Character.isLowerCase(text.charAt(pos))) {
                    pos++;
                }
                String name = text.substring(start, pos);
                if (name.equals("e")) {
                    return Math.E;
                }
                if (!eat('(')) {
                    throw new IllegalArgumentException("Missing ( after " + name);
                }
                double argument = parseSum();
                if (!eat(')')) {
                    throw new IllegalArgumentException("Missing )");
                }
                return function(name, argument);
            }
            // Digits and dots are gathered together and left to Double.parseDouble, so ".5" and
            // "5." both parse. A lone "." is caught just below.
            while (pos < text.length() && (isNumber(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (start == pos || text.substring(start, pos).equals(".")) {
                throw new IllegalArgumentException("Number expected");
            }
            return Double.parseDouble(text.substring(start, pos));
        }

        private double function(String name, double x) {
            // Only sin, cos and tan use the converted angle; the inverse functions convert their
            // result through inverse instead.
            double angle = degree ? Math.toRadians(x) : x;
            switch (name) {
                case "sin":
                    return Math.sin(angle);
                case "cos":
                    return Math.cos(angle);
                // x % 180 keeps the sign of x, hence the abs: 270 and -90 both give 90 and so NaN.
                // In radian mode the tangent is computed as is.
                case "tan":
                    // tan(90°) and its odd multiples have no value
                    return degree && Math.abs(x % 180) == 90 ? Double.NaN : Math.tan(angle);
                case "asin":
                    // Math.asin and Math.acos give NaN outside [-1, 1], which calculateResult
                    // turns into a math error.
                    return inverse(Math.asin(x));
                case "acos":
                    return inverse(Math.acos(x));
                case "atan":
                    return inverse(Math.atan(x));
                case "ln":
                    // Non-positive arguments return NaN, giving a math error. At zero Math.log
                    // would give -Infinity, which calculateResult also rejects.
                    return x <= 0 ? Double.NaN : Math.log(x);
                case "log":
                    return x <= 0 ? Double.NaN : Math.log10(x);
                default:
                    throw new IllegalArgumentException("Unknown function " + name);
            }
        }

        private double inverse(double radians) {
            return degree ? Math.toDegrees(radians) : radians;
        }

        private static double factorial(double n) {
            // Only whole non-negative numbers have a factorial here: 2.5! and (-1)! both give NaN.
            if (n < 0 || n != Math.floor(n)) {
                return Double.NaN;
            }
            double product = 1;
            // 0! and 1! skip the loop and return 1. The loop stops once the product overflows, so
            // 171! and larger return Infinity without counting up to n.
            for (int i = 2; i <= n && !Double.isInfinite(product); i++) {
                product *= i;
            }
            return product;
        }
    }
}
