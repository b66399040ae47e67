/*
 * Detects drags on attachments and uses the drag callback that p8_2 builds from the item list.
 */
package app.attachments

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.drawing.Attachment
import app.ui.p8_2

class PictureDragHandler(val items: List<Attachment>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(onDrag = p8_2(items))
    }
}
