package ui.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Builds the text styles once at class load.
 */
public final class AppTypography {

    public static final TextStyle bodyTextStyle;
    public static final TextStyle titleTextStyle;
    public static final TextStyle captionTextStyle;

    static {
        FontFamily yekanBakhSans = TextStyles.getYekanBakhFamily();


        // The body, title and caption styles get identical arguments, so they look alike until one
        // of these lines changes.
        TextStyle textStyle = TextStyles.familyTextStyle(yekanBakhSans);
        bodyTextStyle = textStyle;

        textStyle = TextStyles.familyTextStyle(yekanBakhSans);
        titleTextStyle = textStyle;

        textStyle = TextStyles.familyTextStyle(yekanBakhSans);
        captionTextStyle = textStyle;

    }

    /** The names the wallet screen uses for the body and caption styles. */
    public static final TextStyle bodyText = bodyTextStyle;
    public static final TextStyle captionText = captionTextStyle;
    /** The wallet's large heading style (its callers set the size). */
    public static final TextStyle BodyGiant = titleTextStyle;
    /** Text on buttons (the withdraw button). */
    public static final TextStyle buttonTextStyle = bodyTextStyle;
}
