/*
 * Recreates every branch marker at the current zoom when the zoom moves across level 12, or on the
 * first call. It uses the same two marker maps as MapMarkersPopulator and keeps the last zoom seen
 * in lastZoom.
 */
package app.ui.components

import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import app.signup.SignUpViewModel
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.model.Marker

class MapZoomMarkerUpdater(private val viewModel: SignUpViewModel, private val markersById: MutableMap<Int, Marker>, private val branchIdsByMarker: MutableMap<Marker, Int>, private val lastZoom: MutableState<Float?>, private val mapViewState: MutableState<MapView?>, private val resources: Resources, private val typeface: Typeface) {
	operator fun invoke() {
		val currentZoom = viewModel.state.value.zoom
		val previousZoom = lastZoom.value
		// lastZoom is updated before the map-view check, so a crossing seen while no MapView is
		// set is recorded without markers being rebuilt.
		lastZoom.value = currentZoom
		// Markers are rebuilt only on the first run or when the zoom crosses level 12
		if (previousZoom == null || (previousZoom <= 12f && currentZoom > 12f) || (previousZoom > 12f && currentZoom <= 12f)) {
			val mapView = mapViewState.value ?: return
			// Old markers are removed from the map before both maps are cleared, so no marker
			// stays on the map without an entry in the maps.
			markersById.values.forEach { marker -> mapView.removeMarker(marker) }
			markersById.clear()
			branchIdsByMarker.clear()
			viewModel.state.value.branches.forEach { branch ->
				val latLng = branch.location
				val branchId = branch.branchId
				val branchName = branch.name
				val newMarker = createBranchMarker(lng = latLng, branchName = branchName, resources = resources, typeface = typeface, zoomLevel = currentZoom)
				mapView.addMarker(newMarker)
				markersById[branchId] = newMarker
				branchIdsByMarker[newMarker] = branchId
			}
		}
	}
}
