package unnamed;

/**
 * Stand-in: makes a String of the chars it is given, as they are.
 */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static String decode(char[] chars) {
        return new String(chars);
    }

    public static String fromChars(char[] chars) {
        return new String(chars);
    }
}
