/*
 * Embeds a Neshan MapView in Compose for the sign-up screen and keeps it in step with
 * SignUpViewModel state. Separate effects are keyed on location, zoom, branches and
 * markerLocation, so each one reruns only when its own value changes. The map view, the user
 * marker and the two marker maps are remembered across recompositions. They are handed to helper
 * objects, which share them. mapViewState stays null until the AndroidView factory fills it, so
 * effects that run earlier find no map.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import app.signup.SignUpEffect
import app.signup.SignUpViewModel
import veldetra.app.driver.R
import kotlinx.coroutines.flow.Flow
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.model.Marker
import android.graphics.Typeface

@Composable
fun SignUpNeshanMapView(
    effects: Flow<SignUpEffect>,
    modifier: Modifier,
    viewModel: SignUpViewModel,
    onMarkerClick: (Any) -> Unit
) {
    val state = viewModel.state
    val context = LocalContext.current
    val resources = context.resources
    val typeface = remember(context) {
        ResourcesCompat.getFont(context, R.font.iransans)
    }
    // markersById and idByMarker are shared by the zoom updater, the marker populator and the map
    // creator, so they must be the same remembered instances.
    val markersById = remember { mutableMapOf<Int, Marker>() }
    val zoomState = remember { mutableStateOf<Float?>(null) }
    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    val userMarkerState = remember { mutableStateOf<Marker?>(null) }
    val idByMarker = remember { mutableMapOf<Marker, Int>() }

    Box(modifier = modifier) {
        // The click callback passes the id from the creator straight to onMarkerClick.
        AndroidView(
            factory = MapViewCreator(mapViewState, viewModel, idByMarker) { id -> onMarkerClick(id) },
            modifier = Modifier.fillMaxSize()
        )
    }

    LaunchedEffect(state.value.location) {
        signUpMarkerEffect(viewModel, mapViewState, userMarkerState).invoke(this)
    }

    val zoomOverlayState = remember { mutableStateOf<Any?>(null) }

    LaunchedEffect(state.value.zoom) {
        // getFont returns a nullable Typeface, so Typeface.DEFAULT is used when it yields null.
        MapZoomMarkerUpdater(viewModel, markersById, idByMarker, zoomState, mapViewState, resources, typeface ?: Typeface.DEFAULT)()
    }

    LaunchedEffect(state.value.branches) {
        MapMarkersPopulator(markersById, viewModel, mapViewState, resources, typeface ?: Typeface.DEFAULT, idByMarker)()
    }

    // A null markerLocation does nothing. Otherwise the camera moves to the target and the current
    // state zoom is applied, each with a 0.5f duration argument.
    LaunchedEffect(state.value.markerLocation) {
        state.value.markerLocation?.let { target ->
            mapViewState.value?.moveCamera(target, 0.5f)
            mapViewState.value?.setZoom(state.value.zoom, 0.5f)
        }
    }

    // Runs for as long as this composable stays in the composition, and receives and discards each
    // effect.
    LaunchedEffect(Unit) {
        effects.collect { }
    }
}
