/*
 * Renders a signature pad with the receiver's name field laid over its top edge. Drag gestures
 * append point pairs to the caller's list, the canvas draws those pairs as separate segments, and
 * a delete icon clears them. The name is stored in the caller's mutable state, so the caller owns
 * both the typed name and the drawn points.
 */
package app.attachments

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import veldetra.app.driver.R
import app.ui.components.AppText
import app.ui.components.VectorIcon
import app.ui.components.textField
import ui.theme.AppTypography
import ui.theme.AppColors
import ui.theme.LabelTextStyle

@Composable
fun ReceiverSection(
    modifier: Modifier,
    customerName: MutableState<String>,
    list: MutableList<Offset>
) {
    Box {
        // Drag positions are collected into the list and drawn on the canvas
        Canvas(
            modifier = modifier.pointerInput(Unit) {
                // Each drag event adds one segment, its previous and new pointer position.
                // PointMode.Lines draws each pair alone, so separate strokes stay apart.
                detectDragGestures { change, _ ->
                    list.add(change.previousPosition)
                    // Both ends are added together, so the list length stays even, and
                    // PointMode.Lines relies on that to pair points in order.
                    list.add(change.position)
                }
            }
        ) {
            // The list is a plain MutableList parameter, so new points trigger a redraw only when
            // the caller passes an observable list, such as a snapshot state list.
            drawPoints(points = list, pointMode = PointMode.Lines, color = Color.Black)
        }
        // Because this row is declared after the canvas inside the Box, it is drawn on top of the
        // canvas at its top edge. IntrinsicSize.Min makes the row as tall as its tallest child,
        // which lets the delete icon match the label's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .background(AppColors.identifiersBackground, RoundedCornerShape(bottomEnd = 12.dp))
                    .weight(1f)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // apply makes the loaded string this, so the label shows that string followed by "
                // : ".
                stringResource(id = R.string.receiver).apply {
                    AppText(
                        text = "$this : ",
                        style = LabelTextStyle.copy(color = Color.Black, fontSize = 15.sp)
                    )
                }
                // Each edit writes straight into the caller's state, and limits of 40 characters
                // and 3 lines are passed to textField.
                textField(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White),
                    textState = customerName.value,
                    onValueChange = { newText ->
                        customerName.value = newText
                    },
                    textAlign = TextAlign.Start,
                    textStyle = AppTypography.bodyTextStyle.copy(fontSize = 15.sp),
                    maxLength = 40,
                    maxLines = 3
                )
            }
            // The delete icon appears only once something has been drawn, and hides again after
            // clearing when the list is observable.
            if (list.isNotEmpty()) {
                VectorIcon(
                    modifier = Modifier
                        .background(AppColors.actionButtonBackground)
                        .width(32.dp)
                        .height(IntrinsicSize.Min)
                        .clickable {
                            // Clearing removes every stroke at once.
                            list.clear()
                        },
                    Icons.Filled.Delete
                )
            }
        }
    }
}
