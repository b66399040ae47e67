// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package org.neshan.mapsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

/**
 * A plain view: keeps the markers, the camera target and the zoom; draws each marker as a dot around
 * the camera target (no tiles); a tap near a dot reports that marker.
 */
public class MapView extends View {
    public interface OnCameraMoveFinishedListener {
        void onCameraMoveFinished(int reason);
    }

    public interface OnMarkerClickListener {
        void OnMarkerClicked(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCameraMoveFinishedListener cameraMoveFinishedListener;
    private OnMarkerClickListener markerClickListener;
    private LatLng cameraTarget = new LatLng(35.6892, 51.3890);
    private float zoom = 12f;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addMarker(Marker marker) {
        markers.add(marker);
        invalidate();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public float getZoom() { return zoom; }

    /**
     * Both setZoom and moveCamera ignore durationSeconds in this stub: the change applies at once
     * and the move-finished listener fires synchronously with reason 0, whereas the SDK animates
     * over that duration.
     */
    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
        cameraMoved();
    }

    public LatLng getCameraTargetPosition() { return cameraTarget; }

    public void moveCamera(LatLng target, float durationSeconds) {
        this.cameraTarget = target;
        cameraMoved();
    }

    public void setOnCameraMoveFinishedListener(OnCameraMoveFinishedListener listener) { this.cameraMoveFinishedListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.markerClickListener = listener; }

    private void cameraMoved() {
        invalidate();
        if (cameraMoveFinishedListener != null) cameraMoveFinishedListener.onCameraMoveFinished(0);
    }

    private float[] toScreen(LatLng p) {
        double scale = 256.0 * Math.pow(2.0, zoom) / 360.0;
        float x = (float) (getWidth() / 2.0 + (p.getLongitude() - cameraTarget.getLongitude()) * scale);
        float y = (float) (getHeight() / 2.0 - (p.getLatitude() - cameraTarget.getLatitude()) * scale);
        return new float[] {x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(236, 236, 230));
        paint.setColor(Color.rgb(66, 133, 244));
        for (Marker marker : markers) {
            if (marker.getLatLng() == null) continue;
            float[] xy = toScreen(marker.getLatLng());
            canvas.drawCircle(xy[0], xy[1], 12f, paint);
        }
    }

    /**
     * Drags and pinches do nothing here, so the camera moves only through moveCamera and setZoom,
     * unlike the SDK's map view, which pans and zooms by gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && markerClickListener != null) {
            for (Marker marker : markers) {
                if (marker.getLatLng() == null) continue;
                float[] xy = toScreen(marker.getLatLng());
                if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) < 40) {
                    markerClickListener.OnMarkerClicked(marker);
                    return true;
                }
            }
        }
        return true;
    }
}
