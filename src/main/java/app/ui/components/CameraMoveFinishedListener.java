/*
 * Sends the end of every map camera movement to the sign-up view model as a zoom event.
 */
package app.ui.components;

import app.signup.SignUpEvent;
import app.signup.SignUpViewModel;

import org.neshan.mapsdk.MapView;

public final class CameraMoveFinishedListener implements MapView.OnCameraMoveFinishedListener {
    public final SignUpViewModel events;

    public final MapView mapView;

    @Override
    public final void onCameraMoveFinished(int i) {
        // The zoom is read from mapView at the moment the callback fires, not taken from the
        // callback's argument.
        SignUpEvent.OnZoomChanged event = new SignUpEvent.OnZoomChanged(this.mapView.getZoom());
        this.events.onEvent(event);
    }

    public CameraMoveFinishedListener(final SignUpViewModel events, final MapView mapView) {
        this.events = events;
        this.mapView = mapView;
    }
}
