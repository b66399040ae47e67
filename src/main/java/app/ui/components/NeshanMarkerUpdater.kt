/*
 * Builds a coroutine block that mirrors the view model's current location onto the map as one
 * marker. When a location and a map view both exist and no marker is stored yet, it draws a round
 * dot bitmap, wraps it in a centred marker style, adds the marker to the map and saves it in
 * markerState. Later runs find that saved marker and only move it. While the location or the map
 * view is null, the block does nothing.
 */
package app.ui.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import app.signup.SignUpViewModel
import com.carto.styles.MarkerStyleBuilder
import com.carto.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import org.neshan.common.model.LatLng
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.model.Marker

// Places the location marker on the map, or moves it when it already exists
internal fun signUpMarkerEffect(
    viewModel: SignUpViewModel,
    mapView: MutableState<MapView?>,
    markerState: MutableState<Marker?>
): suspend CoroutineScope.() -> Unit = {
    val p = viewModel.uiState.value.location
    if (p != null) {
        // The map view can still be null here. In that case markerState is left untouched, so a
        // later run can still add the marker.
        val m = mapView.value
        if (m != null) {
            val point = LatLng(p.latitude, p.longitude)
            val old: Marker? = markerState.value
            // markerState holds the one marker already added. A new marker is built only when it
            // is empty, which stops repeated runs from stacking markers.
            if (old == null) {
                val styleBuilder = MarkerStyleBuilder()
                styleBuilder.setSize(30.0f)
                // The bitmap is 120 by 120 px, so its centre is 60. Circles of radius 40
                // (translucent black), 26 (white) and 18 (blue) are drawn from largest to
                // smallest, so each one paints over the last and leaves visible rings.
                val size = 120
                val r = 40.0f
                val inner = 18.0f
                val half = size / 2f
                val config: Bitmap.Config = Bitmap.Config.ARGB_8888
                val bitmap: Bitmap = Bitmap.createBitmap(size, size, config)
                val canvas = Canvas(bitmap)
                // Flag 1 turns on anti-aliasing, so the circle edges are smoothed.
                val shadow = Paint(1)
                shadow.setColor(Color.argb(60, 0, 0, 0))
                shadow.setStyle(Paint.Style.FILL)
                val off = Paint(1)
                off.setColor(-1)
                off.setStyle(Paint.Style.FILL)
                val blue = Paint(1)
                blue.setColor(Color.parseColor("#4285F4"))
                blue.setStyle(Paint.Style.FILL)
                canvas.drawCircle(half, half, r, shadow)
                canvas.drawCircle(half, half, 26.0f, off)
                canvas.drawCircle(half, half, inner, blue)
                styleBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(bitmap))
                // A 0.5, 0.5 anchor puts the centre of the dot, not its corner, on the location.
                styleBuilder.setAnchorPoint(0.5f, 0.5f)
                val style = styleBuilder.buildStyle()
                val marker = Marker(point, style)
                m.addMarker(marker)
                // Saving the marker here sends every later run to the branch that moves it.
                markerState.value = marker
            } else {
                val marker: Marker? = markerState.value
                if (marker != null) {
                    // Only the position changes. The style and bitmap built on the first run are
                    // reused.
                    marker.setLatLng(point)
                }
            }
        }
    }
}
