/*
 * Checks that a MapReadyCallback passed to a MapView's getMapAsync resumes the coroutine
 * Continuation it wraps only after the view's onCreate, and not before. The Continuation records
 * whatever result it gets in a one-element array, which the test reads after each idle of the main
 * looper.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapReadyCallbackTest {

    /** The map stand-in hands its map, once created, to the code's getMapAsync wait. */
    @Test
    public void mapViewResumesTheWaitWithItsMapOnceCreated() {
        // A one-element array because the anonymous Continuation can only write through an
        // effectively final local; the slot stays null until resumeWith runs.
        Object[] resumed = new Object[1];
        Continuation<GoogleMap> wait = new Continuation<GoogleMap>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        mapView.getMapAsync(new MapReadyCallback(wait));
        ShadowLooper.idleMainLooper();
        assertNull(resumed[0]);

        mapView.onCreate(null);
        ShadowLooper.idleMainLooper();
        assertNotNull(resumed[0]);
    }
}
