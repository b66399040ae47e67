package ui.theme;

import veldetra.app.driver.R;

import collections.ArrayUtils;

import java.util.List;

import material.TypographyDefaults;

import text.style.TextStyle;

import typeface.DefaultFontFamilies;
import typeface.Font;
import typeface.FontFamily;
import typeface.FontLoader;
import typeface.FontStyle;
import typeface.FontWeight;
import typeface.ListFontFamily;
import typeface.ResourceFont;

import units.TextUnits;

/**
 * Builds the text styles once at class load.
 */
public final class AppTypography {

    public static final TextStyle bodyTextStyle;
    public static final TextStyle titleTextStyle;
    public static final TextStyle captionTextStyle;

    static {
        ResourceFont yekanBakhRegular = FontLoader.resourceFont(R.font.yekanbakh_regular, FontWeight.regular);
        ResourceFont yekanBakhBold = FontLoader.resourceFont(R.font.yekanbakh_bold, FontWeight.bold);
        ResourceFont yekanBakhSemiBold = FontLoader.resourceFont(R.font.yekan_bakh_semi_bold, FontWeight.semiBold);
        // The family is built from these three weights in the order regular, bold, semi-bold.
        Font fonts[] = {yekanBakhRegular, yekanBakhBold, yekanBakhSemiBold};
        List yekanBakhRegularFonts = ArrayUtils.asList(fonts);
        ListFontFamily yekanBakhSans = new ListFontFamily(yekanBakhRegularFonts);


        // The body, title and caption styles get identical arguments, so they look alike until one
        // of these lines changes.
        TextStyle textStyle = new TextStyle(0L, 0L, null, new FontStyle(0), yekanBakhSans, 0L, 0, 0L, 16777175);
        bodyTextStyle = textStyle;

        textStyle = new TextStyle(0L, 0L, null, new FontStyle(0), yekanBakhSans, 0L, 0, 0L, 16777175);
        titleTextStyle = textStyle;

        textStyle = new TextStyle(0L, 0L, null, new FontStyle(0), yekanBakhSans, 0L, 0, 0L, 16777175);
        captionTextStyle = textStyle;

        TextStyle familyStyle = new TextStyle(0L, 0L, null, null, yekanBakhSans, 0L, 0, 0L, 16777183);

        // The styles from here on use DefaultFontFamilies.defaultFamily, not the yekanBakh family
        // built above.
        FontFamily fontFamily = DefaultFontFamilies.defaultFamily;
        TextStyle safeMerge = new TextStyle(0L, TextUnits.sp(16), FontWeight.regular, null, fontFamily, 0L, 0, 0L, 16777177);
        TextStyle defaultStyle = TypographyDefaults.defaultTextStyle;



        FontWeight displayWeight = FontWeight.medium;


        // Only displayLarge and displayMedium use medium weight, and titleLarge and titleSmall use
        // semi-bold. The rest are regular.
        TextStyle displayLarge = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(96), displayWeight, null, TextUnits.spDecimal(-1.5), 0, 0, TextUnits.sp(112), null, null, 16646009);
        TextStyle displayMedium = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(60), displayWeight, null, TextUnits.spDecimal(-0.5), 0, 0, TextUnits.sp(72), null, null, 16646009);
        TextStyle displaySmall = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(48), FontWeight.regular, null, TextUnits.sp(0), 0, 0, TextUnits.sp(56), null, null, 16646009);
        TextStyle headlineLarge = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(34), FontWeight.regular, null, TextUnits.spDecimal(0.25), 0, 0, TextUnits.sp(36), null, null, 16646009);
        TextStyle headlineMedium = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(24), FontWeight.regular, null, TextUnits.sp(0), 0, 0, TextUnits.sp(24), null, null, 16646009);
        TextStyle headlineSmall = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(16), FontWeight.regular, null, TextUnits.spDecimal(0.15), 0, 0, TextUnits.sp(24), null, null, 16646009);
        TextStyle titleLarge = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(14), FontWeight.semiBold, null, TextUnits.spDecimal(0.1), 0, 0, TextUnits.sp(24), null, null, 16646009);
        TextStyle titleMedium = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(14), FontWeight.regular, null, TextUnits.spDecimal(0.25), 0, 0, TextUnits.sp(20), null, null, 16646009);
        TextStyle titleSmall = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(14), FontWeight.semiBold, null, TextUnits.spDecimal(1.25), 0, 0, TextUnits.sp(16), null, null, 16646009);
        TextStyle labelLarge = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(12), FontWeight.regular, null, TextUnits.spDecimal(0.4), 0, 0, TextUnits.sp(16), null, null, 16646009);
        TextStyle labelMedium = TextStyle.copy(defaultStyle, 0L, TextUnits.sp(10), FontWeight.regular, null, TextUnits.spDecimal(1.5), 0, 0, TextUnits.sp(16), null, null, 16646009);


        TypographyDefaults.withDefaultFontFamily(displayLarge, fontFamily);
        TypographyDefaults.withDefaultFontFamily(displayMedium, fontFamily);
        TypographyDefaults.withDefaultFontFamily(displaySmall, fontFamily);
        TypographyDefaults.withDefaultFontFamily(headlineLarge, fontFamily);
        TypographyDefaults.withDefaultFontFamily(headlineMedium, fontFamily);
        TypographyDefaults.withDefaultFontFamily(familyStyle, fontFamily);
        TypographyDefaults.withDefaultFontFamily(headlineSmall, fontFamily);
        TypographyDefaults.withDefaultFontFamily(titleLarge, fontFamily);
        TypographyDefaults.withDefaultFontFamily(safeMerge, fontFamily);
        TypographyDefaults.withDefaultFontFamily(titleMedium, fontFamily);
        TypographyDefaults.withDefaultFontFamily(titleSmall, fontFamily);
        TypographyDefaults.withDefaultFontFamily(labelLarge, fontFamily);
        TypographyDefaults.withDefaultFontFamily(labelMedium, fontFamily);

    }
}
