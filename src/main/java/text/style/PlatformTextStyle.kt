/*
 * Holds an optional platform span style and an optional platform paragraph style, and compares
 * them by value, so two instances built from equal parts count as equal and hash alike.
 */
package text.style

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?,
) {
    /**
     * The no-argument form leaves spanStyle null but supplies a paragraph style with default emoji
     * matching.
     */
    constructor() : this(null, PlatformParagraphStyle(EmojiSupportMatch.Default))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"

}
