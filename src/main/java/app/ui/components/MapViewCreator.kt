/*
 * Works as a factory function from Context to MapView: each call makes a new map view and
 * publishes it through viewState. It then attaches a camera-move-finished listener tied to the
 * view model and a marker click listener fed by markerClickData.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import app.signup.SignUpViewModel
import org.neshan.mapsdk.MapView

class MapViewCreator
    (
    private val viewState: MutableState<MapView?>,
    private val cameraListener: SignUpViewModel,
    private val markerClickData: Map<org.neshan.mapsdk.model.Marker, Int>,
    private val onMarkerClick: (Int) -> Unit
) : (Context) -> MapView {

    override operator fun invoke(ctx: Context): MapView {
        val mapView = MapView(ctx)
        viewState.value = mapView

        mapView.setOnCameraMoveFinishedListener(CameraMoveFinishedListener(cameraListener, mapView))
        // Attach Neshan marker click listener
        mapView.setOnMarkerClickListener(MarkerClickListener(markerClickData, onMarkerClick))

        return mapView
    }
}
