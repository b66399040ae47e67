/*
 * Builds StringBuilders in a fixed order. concatWithInts gives c, a, mid, b, end, so (1, 2, "x",
 * "-", "!") yields x1-2!. concatWithBoolean gives c, a, mid, end, postFix.
 */
package app.util.text;

public final class StringConcat {
    public static StringBuilder concatWithInts(int a, int b, String c, String mid, String end) {
        return new StringBuilder(c).append(a).append(mid).append(b).append(end);
    }

    public static StringBuilder concatWithBoolean(boolean a, String c, String mid, String end, String postFix) {
        return new StringBuilder(c).append(a).append(mid).append(end).append(postFix);
    }
}
