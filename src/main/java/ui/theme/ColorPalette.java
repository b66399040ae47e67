/*
 * Builds the app's ARGB color constants once, when the class is first loaded, by passing each raw
 * value through ColorConverter.fromArgb and keeping the converted long. Each argument carries an L
 * suffix because several exceed Integer.MAX_VALUE and would not fit in an int literal. Reading any
 * field triggers class initialization, which runs the field initializers from top to bottom and
 * then the static block. So every conversion listed here happens at that moment, together with any
 * side effects ColorConverter has.
 */
package ui.theme;

import graphics.ColorConverter;

public final class ColorPalette {

    /**
     * Twenty-six numbered fields, each holding one converted value; they are final, so none can be
     * reassigned after initialization.
     */
    public static final long colorPalette01 = ColorConverter.fromArgb(4291930726L);
    /**
     * colorPalette02, 06, 10, 15 and 19 all convert the same argument, so they hold equal values.
     */
    public static final long colorPalette02 = ColorConverter.fromArgb(4294967295L);
    public static final long colorPalette03 = ColorConverter.fromArgb(4290112511L);
    public static final long colorPalette04 = ColorConverter.fromArgb(4278198056L);
    public static final long colorPalette05 = ColorConverter.fromArgb(4280491808L);
    public static final long colorPalette06 = ColorConverter.fromArgb(4294967295L);
    public static final long colorPalette07 = ColorConverter.fromArgb(4288147711L);
    public static final long colorPalette08 = ColorConverter.fromArgb(4278198052L);
    public static final long colorPalette09 = ColorConverter.fromArgb(4284111998L);
    public static final long colorPalette10 = ColorConverter.fromArgb(4294967295L);
    public static final long colorPalette11 = ColorConverter.fromArgb(4292927743L);
    public static final long colorPalette12 = ColorConverter.fromArgb(4279638327L);
    public static final long colorPalette13 = ColorConverter.fromArgb(4290386458L);
    public static final long colorPalette14 = ColorConverter.fromArgb(4294957782L);
    public static final long colorPalette15 = ColorConverter.fromArgb(4294967295L);
    public static final long colorPalette16 = ColorConverter.fromArgb(4282449922L);
    public static final long colorPalette17 = ColorConverter.fromArgb(4294704382L);
    /**
     * colorPalette18 and colorPalette20 convert the same argument and hold equal values.
     */
    public static final long colorPalette18 = ColorConverter.fromArgb(4279835677L);
    public static final long colorPalette19 = ColorConverter.fromArgb(4294967295L);
    public static final long colorPalette20 = ColorConverter.fromArgb(4279835677L);
    public static final long colorPalette21 = ColorConverter.fromArgb(4294243572L);
    public static final long colorPalette22 = ColorConverter.fromArgb(4282402892L);
    public static final long colorPalette23 = ColorConverter.fromArgb(4285560956L);
    public static final long colorPalette24 = ColorConverter.fromArgb(4293915122L);
    public static final long colorPalette25 = ColorConverter.fromArgb(4281217330L);
    public static final long colorPalette26 = ColorConverter.fromArgb(4282898175L);

    /**
     * Declared without an initializer. As a static final field, it must be assigned exactly once,
     * which the static block does.
     */
    public static final long colorAccent;

    static {
        ColorConverter.fromArgb(4278190080L);
        // The only value in the static block that is stored in a field.
        colorAccent = ColorConverter.fromArgb(4278216574L);
        // The remaining palette values are converted but not stored
        ColorConverter.fromArgb(4282898175L);
        ColorConverter.fromArgb(4278203715L);
        ColorConverter.fromArgb(4278210144L);
        ColorConverter.fromArgb(4290112511L);
        ColorConverter.fromArgb(4283422955L);
        ColorConverter.fromArgb(4278203965L);
        ColorConverter.fromArgb(4278210392L);
        ColorConverter.fromArgb(4288147711L);
        ColorConverter.fromArgb(4290954219L);
        ColorConverter.fromArgb(4281019981L);
        ColorConverter.fromArgb(4282532965L);
        ColorConverter.fromArgb(4292927743L);
        ColorConverter.fromArgb(4294948011L);
        ColorConverter.fromArgb(4287823882L);
        ColorConverter.fromArgb(4285071365L);
        ColorConverter.fromArgb(4294957782L);
        ColorConverter.fromArgb(4279835677L);
        ColorConverter.fromArgb(4292994020L);
        ColorConverter.fromArgb(4279835677L);
        ColorConverter.fromArgb(4292994020L);
        ColorConverter.fromArgb(4282402892L);
        ColorConverter.fromArgb(4290758860L);
        ColorConverter.fromArgb(4287271574L);
        ColorConverter.fromArgb(4279835677L);
        ColorConverter.fromArgb(4292994020L);
        ColorConverter.fromArgb(4278216574L);
        ColorConverter.fromArgb(4278190080L);
        ColorConverter.fromArgb(4282898175L);
        ColorConverter.fromArgb(4280533738L);
    }
}
