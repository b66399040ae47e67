/*
 * Measurement helpers for Compose image layouts: they pick a size resolver from the content scale,
 * round float sizes to whole pixels, reject unsupported content types, and supply a measure policy
 * that reports only the minimum size the constraints allow.
 */
package compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import coil3.compose.ConstraintsSizeResolver
import coil3.size.SizeResolver
import kotlin.math.roundToInt

// Constraints whose maximum width and height are both zero.
internal val ZeroConstraints = Constraints(maxWidth = 0, maxHeight = 0)

@Composable
internal fun rememberSizeResolver(contentScale: ContentScale): SizeResolver {
    val isNone = contentScale == ContentScale.None
    // Keyed on the boolean, not on the scale, so switching between two scaling modes such as Crop
    // and Fit keeps the same ConstraintsSizeResolver instance.
    return remember(isNone) {
        if (isNone) SizeResolver.ORIGINAL else ConstraintsSizeResolver()
    }
}

/**
 * roundToInt rounds ties upward, so a size of 10.5 by 3.4 becomes 11 by 3.
 */
internal fun Size.roundToIntSize(): IntSize =
    IntSize(width.roundToInt(), height.roundToInt())

/**
 * Always throws and never returns normally.
 */
internal fun throwUnsupportedType(type: String) {
    val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
    throw IllegalArgumentException("Unsupported type: $type. $hint")
}

// Takes the minimum size allowed by the incoming constraints and places nothing.
internal object MinSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
