// Stand-in for Google Maps' MapView: reports its map ready, draws a plain background with markers as dots, hands clicks on.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.google.android.gms.maps.MapView.camera";

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This stub handles only taps and long presses, while the public view also pans, zooms, tilts
     * and rotates the camera on drag, pinch and twist.
     */
    private final GestureDetector gestures;
    private final float density;
    private boolean created;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                tap(e.getX(), e.getY(), true);
            }
        });
    }

    /** The map is handed to the callback on the main thread once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            handler.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (state != null) {
            map.restoreCamera(new CameraPosition(
                    new LatLng(state.getDouble("latitude"), state.getDouble("longitude")),
                    state.getFloat("zoom"), state.getFloat("tilt"), state.getFloat("bearing")));
        }
        created = true;
        for (OnMapReadyCallback callback : pending) {
            handler.post(() -> callback.onMapReady(map));
        }
        pending.clear();
    }

    /** The stand-in holds nothing between start and stop; resume and pause start and stop its updates. */
    public void onStart() {
    }

    public void onStop() {
    }

    /** Takes up location updates again and redraws. */
    public void onResume() {
        map.setPaused(false);
        invalidate();
    }

    /** Stops location updates while the map is not on screen. */
    public void onPause() {
        map.setPaused(true);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("latitude", camera.target.latitude);
        state.putDouble("longitude", camera.target.longitude);
        state.putFloat("zoom", camera.zoom);
        state.putFloat("tilt", camera.tilt);
        state.putFloat("bearing", camera.bearing);
        outState.putBundle(STATE_KEY, state);
    }

    /** Drops the info window view; it is made again from the adapter when next needed. */
    public void onLowMemory() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        infoWindowChanged();
    }

    public void onDestroy() {
        map.release();
        handler.removeCallbacksAndMessages(null);
        pending.clear();
        created = false;
    }

    /** Rebuilds the info window of the marker whose window is open, from the adapter or its title. */
    void infoWindowChanged() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        Marker marker = map.shownInfoWindow;
        if (marker != null) {
            View view = null;
            if (map.infoWindowAdapter != null) {
                view = map.infoWindowAdapter.getInfoWindow(marker);
                if (view == null) view = map.infoWindowAdapter.getInfoContents(marker);
            }
            if (view == null && marker.getTitle() != null) {
                TextView text = new TextView(getContext());
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                text.setBackgroundColor(Color.WHITE);
                text.setTextColor(Color.BLACK);
                int pad = Math.round(8 * density);
                text.setPadding(pad, pad, pad, pad);
                view = text;
            }
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                infoWindow = view;
                // This stub adds the view as a live child, so later changes to it show at once.
                // The public map draws the info window as an image, and there changes show only
                // after showInfoWindow is called again.
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        invalidate();
    }

    private float markerRadius() {
        return 10 * density;
    }

    /**
     * This stub draws no tiles, roads or labels, only a flat colour, marker dots and the location
     * dot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(backgroundColor());
        CameraPosition camera = map.getCameraPosition();
        float r = markerRadius();
        for (Marker marker : map.markers) {
            // In this stub only the marker's position and hue shape its dot, while the public map
            // draws the marker's icon with its anchor, rotation, alpha and other options.
            float[] p = Projection.toScreen(camera, marker.getPosition(), width, height);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(new float[] {marker.getHue(), 0.9f, 0.9f}));
            canvas.drawCircle(p[0], p[1] - r, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(p[0], p[1] - r, r, paint);
        }
        Location location = map.myLocation;
        if (location != null) {
            float[] p = Projection.toScreen(camera, new LatLng(location.getLatitude(), location.getLongitude()), width, height);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(66, 133, 244));
            // This stub draws a dot of fixed size, while the public my-location layer also shows
            // the accuracy circle and the heading.
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
        }
        if (infoWindow != null && map.shownInfoWindow != null) {
            float[] p = Projection.toScreen(camera, map.shownInfoWindow.getPosition(), width, height);
            infoWindow.setX(p[0] - infoWindow.getWidth() / 2f);
            infoWindow.setY(p[1] - 2 * r - infoWindow.getHeight());
        }
    }

    /** The map type's plain colour, or the first landscape/geometry colour of the style. */
    private int backgroundColor() {
        if (map.style != null) {
            try {
                JSONArray rules = new JSONArray(map.style.getJson());
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    String feature = rule.optString("featureType", "all");
                    String element = rule.optString("elementType", "all");
                    if (!(feature.equals("all") || feature.startsWith("landscape"))) continue;
                    if (!(element.equals("all") || element.startsWith("geometry"))) continue;
                    JSONArray stylers = rule.optJSONArray("stylers");
                    for (int j = 0; stylers != null && j < stylers.length(); j++) {
                        String color = stylers.getJSONObject(j).optString("color", null);
                        if (color != null) return Color.parseColor(color);
                    }
                }
            } catch (JSONException | IllegalArgumentException ignored) {
                // A style without a usable colour leaves the map type's colour.
            }
        }
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_NONE: return Color.rgb(240, 240, 240);
            case GoogleMap.MAP_TYPE_SATELLITE: return Color.rgb(59, 74, 58);
            case GoogleMap.MAP_TYPE_TERRAIN: return Color.rgb(220, 227, 197);
            case GoogleMap.MAP_TYPE_HYBRID: return Color.rgb(68, 85, 63);
            default: return Color.rgb(232, 228, 216);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** A tap goes to the open info window, else the topmost marker hit, else the map. */
    private void tap(float x, float y, boolean longPress) {
        Marker shown = map.shownInfoWindow;
        if (infoWindow != null && shown != null) {
            RectF box = new RectF(infoWindow.getX(), infoWindow.getY(),
                    infoWindow.getX() + infoWindow.getWidth(), infoWindow.getY() + infoWindow.getHeight());
            if (box.contains(x, y)) {
                if (longPress && map.onInfoWindowLongClickListener != null) {
                    map.onInfoWindowLongClickListener.onInfoWindowLongClick(shown);
                } else if (!longPress && map.onInfoWindowClickListener != null) {
                    map.onInfoWindowClickListener.onInfoWindowClick(shown);
                }
                return;
            }
        }
        CameraPosition camera = map.getCameraPosition();
        float r = markerRadius();
        if (!longPress) {
            for (int i = map.markers.size() - 1; i >= 0; i--) {
                Marker marker = map.markers.get(i);
                float[] p = Projection.toScreen(camera, marker.getPosition(), getWidth(), getHeight());
                float dx = x - p[0];
                float dy = y - (p[1] - r);
                if (dx * dx + dy * dy <= 4 * r * r) {
                    boolean consumed = map.onMarkerClickListener != null && map.onMarkerClickListener.onMarkerClick(marker);
                    if (!consumed) {
                        marker.showInfoWindow();
                        map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    }
                    return;
                }
            }
        }
        LatLng latLng = Projection.fromScreen(camera, x, y, getWidth(), getHeight());
        if (longPress) {
            if (map.onMapLongClickListener != null) map.onMapLongClickListener.onMapLongClick(latLng);
        } else {
            if (shown != null) shown.hideInfoWindow();
            if (map.onMapClickListener != null) map.onMapClickListener.onMapClick(latLng);
        }
    }
}
