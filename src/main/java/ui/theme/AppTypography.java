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
}
