/*
 * Draws one divider-colored horizontal line along the top edge of the draw area, full width, using
 * the supplied path effect.
 */
package app.consignment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.AppColors

class DividerCanvas(@JvmField val brush: PathEffect) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Both ends sit at y = 0, so the line runs along the top edge.
        drawScope.drawLine(
            color = AppColors.dividerColor,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = drawScope.size.width, y = 0f),
            pathEffect = brush
        )
    }
}
