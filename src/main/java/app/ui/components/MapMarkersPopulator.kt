/*
 * Adds one map marker per branch in the sign-up state, each built for the current zoom. It returns
 * doing nothing while no MapView is set or once markersById holds any marker. Every marker is
 * recorded both by branch id and from marker back to id; MapZoomMarkerUpdater clears and refills
 * the same two maps.
 */
package app.ui.components

import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import app.signup.SignUpViewModel
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.model.Marker

class MapMarkersPopulator(private val markersById: MutableMap<Int, Marker>, private val viewModel: SignUpViewModel, private val mapViewState: MutableState<MapView?>, private val resources: Resources, private val typeface: Typeface, private val branchIdsByMarker: MutableMap<Marker, Int>) {
	operator fun invoke() {
		val mapView = mapViewState.value ?: return
		if (markersById.isNotEmpty()) return
		viewModel.state.value.branches.forEach { branch ->
			val latLng = branch.location
			val id = branch.branchId
			val name = branch.name
			val marker = createBranchMarker(lng = latLng, branchName = name, resources = resources, typeface = typeface, zoomLevel = viewModel.state.value.zoom)
			mapView.addMarker(marker)
			markersById[id] = marker
			branchIdsByMarker[marker] = id
		}
	}
}
