/*
 * A value key for one typeface lookup, made of family, weight, style, synthesis flags and a loader
 * cache key, compared field by field with a hash built from the same fields.
 */
package typeface

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        // The weight is hashed through its numeric weight, which stays consistent with equals
        // because equal FontWeights have equal numbers.
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    /**
     * The style and synthesis ints are printed by name, where 65535 means all bits are set and any
     * unlisted value prints as Invalid.
     */
    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${when (fontStyle) { 0 -> "Normal"; 1 -> "Italic"; else -> "Invalid" }}, " +
            "fontSynthesis=${when (fontSynthesis) { 0 -> "None"; 1 -> "Weight"; 2 -> "Style"; 65535 -> "All"; else -> "Invalid" }}, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
