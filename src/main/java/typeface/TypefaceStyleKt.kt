/*
 * Applies synthetic bold or italic to an Android Typeface when the requested weight or style
 * differs from what the font provides and the synthesis flags allow it. Any value that is not a
 * Typeface is returned unchanged. Below API 28 the choice collapses to the four Typeface style
 * constants, and from API 28 on the exact weight and italic flag are passed to Typeface.create.
 */
package typeface

import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

internal fun applyFontStyleSynthesis(
    fontSynthesis: Int,
    typeface: Any,
    font: Font,
    fontWeight: FontWeight,
    fontStyle: Int
): Any {

    if (typeface !is Typeface) return typeface

    // Weight is only synthesized upward across the W600 line. For example, W700 requested from a
    // W400 font with bit 0b01 set gives bold, but W500 from W400 or W400 from W700 does not.
    val shouldSynthesizeWeight =
        (fontSynthesis and 0b01) != 0 &&
            font.weight != fontWeight &&
            (fontWeight >= FontWeight.W600 && font.weight < FontWeight.W600)

    // Bit 0b10 enables style synthesis whenever the requested style differs from the font's style,
    // in either direction.
    val shouldSynthesizeStyle =
        (fontSynthesis and 0b10) != 0 &&
            fontStyle != font.style.value

    if (shouldSynthesizeStyle || shouldSynthesizeWeight) {

        if (android.os.Build.VERSION.SDK_INT < 28) {
            // Handle style-only, weight-only, or both:
            val isItalic = shouldSynthesizeStyle && fontStyle == 1 // 1 is the italic style

            // Map the desired synthesis to the Android style constants (BOLD, ITALIC, BOLD_ITALIC)
            val style = when {
                shouldSynthesizeWeight && isItalic -> Typeface.BOLD_ITALIC // 3
                shouldSynthesizeWeight -> Typeface.BOLD // 1
                isItalic -> Typeface.ITALIC // 2
                else -> Typeface.NORMAL // 0
            }

            // Example: weight synthesis together with a requested italic yields BOLD_ITALIC,
            // derived from the original typeface.
            return Typeface.create(typeface, style)

        } else {
            // API 28+: Use fine-grain weight and italic control
            return Typeface.create(
                typeface,
                if (shouldSynthesizeWeight) fontWeight.weight else font.weight.weight,
                // Determine italic synthesis.
                if (shouldSynthesizeStyle) fontStyle == 1 else font.style.value == 1
            )
        }
    }

    // Reached when neither synthesis applies, and the typeface is returned as given.
    return typeface
}
