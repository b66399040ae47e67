/*
 * Placement step of a slotted layout that positions already measured placeables: an overlay,
 * optional start and end slots, positionContent, top, center, last and bottom slots, and a label.
 * Horizontal positions use height as the available span, while vertical positions use
 * centerOffsetX, which is derived from width. positionContent is blended by bias between a resting
 * and a shifted spot, and reverse moves it to y 0 and aligns it via endAlignment. Most slots use
 * placeRelative, which mirrors x in right-to-left layouts; the overlay and positionContent use
 * place and handle direction themselves.
 */
package app.ui

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class PlaceableLayoutBlock(
    private val spec: LayoutSpec,
    private val width: Int,
    private val height: Int,
    private val startSlot: Placeable?,
    private val endSlot: Placeable?,
    private val topSlot: Placeable?,
    private val bottomSlot: Placeable?,
    private val centerSlot: Placeable,
    private val positionRef: Ref.ObjectRef<Placeable?>,
    private val lastSlot: Placeable?,
    private val overlaySlot: Placeable,
    private val labelSlot: Placeable?,
    private val measureScope: MeasureScope,
    private val reverse: Boolean,
    private val bias: Float,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as Placeable.PlacementScope
        val positionContent = positionRef.element
        with(measureScope) {
            val layoutDirection = layoutDirection
            val padding = spec.padding
            val alignment = spec.alignment
            val spacing = spec.spacing.toPx()

            // In reverse mode the overlay and the side slots are pushed down by positionContent's
            // height, so positionContent can sit above them at y 0.
            val overlayOffsetY = if (reverse && positionContent != null) {
                positionContent.height
            } else {
                0
            }
            with(placementScope) { overlaySlot.place(0, overlayOffsetY) }

            val labelOffsetY = if (labelSlot != null) labelSlot.height else 0
            // Vertical band for the side slots: width minus label height minus, in reverse,
            // positionContent's height; e.g. width 100 with a label of 20 and no reverse gives 80.
            val centerOffsetX = width - labelOffsetY -
                    if (reverse && positionContent != null) positionContent.height else 0
            val baseOffsetY = padding.calculateTopPadding().toPx().roundToInt()

            if (startSlot != null) {
                // Centres the slot in that band, so a band of 56 and a slot height of 24 give 16,
                // before overlayOffsetY is added.
                val offset = ((1f + 0f) * ((centerOffsetX - startSlot.height) / 2f)).roundToInt()
                with(placementScope) { startSlot.placeRelative(0, offset + overlayOffsetY) }
            }

            if (positionContent != null) {
                val biasStartY = if (reverse) 0 else baseOffsetY
                val biasEndY = if (reverse) 0 else -(positionContent.height / 2)

                // Int lerp of the vertical position. With top padding 16 px and a positionContent
                // height of 20, bias 0 gives 16, bias 1 gives -10 and bias 0.5 gives 3.
                val dummyY = lerp(biasStartY, biasEndY, bias)

                if (reverse) {
                    val alignmentX = endAlignment(alignment)
                    with(placementScope) {
                        positionContent.place(
                            y = dummyY,
                            x = alignmentX.align(
                                positionContent.width, height, layoutDirection
                            ),
                        )
                    }
                } else {
                    val startDp = padding.calculateStartPadding(layoutDirection).toPx()
                    val endDp = padding.calculateEndPadding(layoutDirection).toPx()

                    // A present side slot replaces the padding with its width plus whatever
                    // padding exceeds spacing; e.g. padding 16, spacing 4 and slot width 48 give
                    // 60.
                    val adjustedStart =
                        if (startSlot == null) startDp else (startDp - spacing).coerceAtLeast(0f) + startSlot.width
                    val adjustedEnd =
                        if (endSlot == null) endDp else (endDp - spacing).coerceAtLeast(0f) + endSlot.width

                    val targetX = if (layoutDirection === LayoutDirection.Ltr) {
                        adjustedStart
                    } else {
                        adjustedEnd
                    }

                    val absoluteLeft = if (layoutDirection === LayoutDirection.Ltr) {
                        startDp
                    } else {
                        endDp
                    }

                    with(placementScope) {
                        // x blends, by bias, a startAlignment spot inside the span left after
                        // adjustedStart and adjustedEnd with an endAlignment spot inside the span
                        // left after plain padding, each offset by the leading inset for the
                        // layout direction.
                        positionContent.place(
                            x = lerp(
                                startAlignment(alignment).align(
                                    positionContent.width,
                                    height - (adjustedStart + adjustedEnd).roundToInt(),
                                    layoutDirection
                                ) + targetX,
                                endAlignment(alignment).align(
                                    positionContent.width,
                                    height - (startDp + endDp).roundToInt(),
                                    layoutDirection
                                ) + absoluteLeft,
                                bias
                            ).roundToInt(),
                            y = dummyY,
                        )
                    }
                }
            }

            if (topSlot != null) {
                val offset = LayoutSpec.offsetFor(
                    overlayOffsetY, spec, centerOffsetX, baseOffsetY,
                    positionContent, topSlot
                )
                // The top slot starts right after the start slot; the center and last slots then
                // follow the top slot's width as well.
                val shiftX = startSlot?.width ?: 0
                with(placementScope) { topSlot.placeRelative(shiftX, offset) }
            }

            val shiftX2 = (startSlot?.width ?: 0) + (topSlot?.width ?: 0)
            val offset = LayoutSpec.offsetFor(
                overlayOffsetY, spec, centerOffsetX, baseOffsetY,
                positionContent, centerSlot
            )
            with(placementScope) { centerSlot.placeRelative(shiftX2, offset) }

            if (lastSlot != null) {
                val offset4 = LayoutSpec.offsetFor(
                    overlayOffsetY, spec, centerOffsetX, baseOffsetY,
                    positionContent, lastSlot
                )
                with(placementScope) { lastSlot.placeRelative(shiftX2, offset4) }
            }

            if (bottomSlot != null) {
                // The bottom slot is right-aligned against the end slot, or against the span edge
                // when there is no end slot.
                val shiftX3 = height - (endSlot?.width ?: 0) - bottomSlot.width
                val offset5 = LayoutSpec.offsetFor(
                    overlayOffsetY, spec, centerOffsetX, baseOffsetY,
                    positionContent, bottomSlot
                )
                with(placementScope) { bottomSlot.placeRelative(shiftX3, offset5) }
            }

            if (endSlot != null) {
                val shiftX4 = height - endSlot.width
                val offset6 = ((1f + 0f) * ((centerOffsetX - endSlot.height) / 2f)).roundToInt()
                with(placementScope) { endSlot.placeRelative(shiftX4, offset6 + overlayOffsetY) }
            }

            if (labelSlot != null) {
                // The label goes directly below the side-slot band.
                with(placementScope) { labelSlot.placeRelative(0, overlayOffsetY + centerOffsetX) }
            }

            return Unit
        }
    }
}
