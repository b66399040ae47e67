/*
 * Groups four optional text styles for default, emphasis, link and code text, with value-based
 * equality so that sets built from equal styles compare equal.
 */
package text.style

import androidx.compose.ui.text.TextStyle

class TextStyleSet(
    val defaultStyle: TextStyle? = null,
    val emphasisStyle: TextStyle? = null,
    val linkStyle: TextStyle? = null,
    val codeStyle: TextStyle? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleSet) return false

        if (defaultStyle != other.defaultStyle) return false
        if (emphasisStyle != other.emphasisStyle) return false
        if (linkStyle != other.linkStyle) return false
        if (codeStyle != other.codeStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes in field order with multiplier 31, with null counting as 0, so an
        // all-null set hashes to 0.
        var result = defaultStyle?.hashCode() ?: 0
        result = 31 * result + (emphasisStyle?.hashCode() ?: 0)
        result = 31 * result + (linkStyle?.hashCode() ?: 0)
        result = 31 * result + (codeStyle?.hashCode() ?: 0)
        return result
    }
}
