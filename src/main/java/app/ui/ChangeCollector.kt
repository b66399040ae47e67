/*
 * Two-argument callback whose mode is set by the secondary constructor that builds it. Mode 0
 * hosts composable content. Mode 1 records freehand drawing from drag gestures into a shared,
 * mutable line list.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.drawing.Line

internal class ChangeCollector private constructor(
    private val mode: Int,
    private val target: Any,
) : (Any?, Any?) -> Any? {

    constructor(
        changed: Int,
        content: (Composer, Int) -> Unit,
    ) : this(0, content as Any)

    constructor(
        drawingPoints: MutableList<Line>,
    ) : this(1, drawingPoints)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val content = target as (Composer, Int) -> Unit
                val composer = p1 as Composer
                ContentHost(content, composer, changedFlags(1))
                Unit
            }

            else -> {
                val drawingPoints = target as MutableList<Line>
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                change.consume()
                val point = change.position
                // Each drag step adds one segment from the previous pointer position to the
                // current one; e.g. position (10,10) after a drag of (3,4) adds a line from (7,6)
                // to (10,10).
                drawingPoints.add(Line(start = point - dragAmount, end = point))
                Unit
            }
        }
    }
}
