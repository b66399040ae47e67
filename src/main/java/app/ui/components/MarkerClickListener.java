/*
 * Turns a tap on a map marker into a call of onClick with the Integer that the markers map holds
 * for that marker.
 */
package app.ui.components;

import java.util.Map;

import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

import kotlin.jvm.functions.Function1;

public final class MarkerClickListener implements MapView.OnMarkerClickListener {
    public final Map markers;

    public final Function1 onClick;

    @Override
    public final void OnMarkerClicked(Marker marker) {
        final Integer n = (Integer) this.markers.get(marker);
        // Markers absent from the map, or mapped to null, are ignored.
        if (n != null) {
            this.onClick.invoke(n);
        }
    }

    public MarkerClickListener(final Map markers, final Function1 function1) {
        this.markers = markers;
        this.onClick = function1;
    }
}
