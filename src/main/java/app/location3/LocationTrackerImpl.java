/*
 * Bridges a lazily created location tracker to the Connection interface. isConnected reports
 * whether the tracker flags its location as mocked, getState copies the last known location into
 * an IntervalPosition, and connect and disconnect control update delivery. Because the tracker
 * comes through Lazy, it is built on first use and the same instance serves all later calls.
 */
package app.location3;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import app.auth.Connection;
import app.position.IntervalPosition;
import location.LocationTracker;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Lazy;

public final class LocationTrackerImpl implements Connection {

    public final Lazy<LocationTracker> locationFlow;



    public LocationTrackerImpl(Lazy<LocationTracker> locationFlow) {
        this.locationFlow = locationFlow;
    }

    @Override
    public final boolean isConnected() {
        Log.d("mockLocTest", "isLocationFake Inside FetchGpsLocationRepositoryImpl :" + ((LocationTracker) locationFlow.getValue()).getMocked());
        return ((LocationTracker) locationFlow.getValue()).getMocked();
    }

    @Override
    public final IntervalPosition getState() {
        Location location = ((LocationTracker) locationFlow.getValue()).getLastLocation();
        Log.d("locationTrackerLog", "location fetched " + location.getAccuracy());
        // Accuracy and speed come straight from the platform Location, in meters and meters per
        // second.
        return new IntervalPosition(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getSpeed(), location.getProvider());
    }

    @Override
    public final void connect() {
        ((LocationTracker) locationFlow.getValue()).stopUpdates();
    }

    @Override
    public final void disconnect() {
		LocationTracker locationTracker = (LocationTracker) locationFlow.getValue();
		Log.d("locationTrackerLog", "start registering LocationTracker");
		locationTracker.stopUpdates();

		// A result of 0 is ConnectionResult.SUCCESS; only then are fused updates requested, and
		// the method returns without taking the GPS path.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(locationTracker.getContext()) == 0) {
			locationTracker.requestFusedUpdates();
			return;
		}

		try {
			// Fallback asks the GPS provider for an update every 10000 ms with no minimum
			// distance, delivered on the main looper. Any exception here, such as a missing
			// permission, is swallowed, so this request never propagates an error.
			locationTracker.getLocationManager().requestLocationUpdates(
					LocationManager.GPS_PROVIDER,
					10000L,
					0F,  // 0 meters
					locationTracker.getGpsListener(), Looper.getMainLooper()
			);
		} catch (Exception ignored) {
		}
	}


}
