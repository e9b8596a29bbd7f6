/*
 * Bundles several unrelated callbacks: $r8$classId selects the behaviour and f$0 holds the object
 * it works on. V makes a parcel call on a location client. With id 0 it sends a location settings
 * request with code 63; otherwise it takes a listener transport out under the client's lock and
 * sends a removal request with code 75. Method a handles the other ids: 1 clears a registration
 * flag and forwards its key with 2441, 3 turns device orientation into OrientationData, 4 delivers
 * the newest location, and any other id maps LocationAvailability to a provider state.
 */
package app.consent;

import common.Intrinsics;
import android.location.Location;
import android.os.Parcel;
import app.compass.LocationViewModel;
import app.location.reader.ProviderState;
import app.location.request.DeviceOrientationListener;
import app.location.request.LocationRequester;
import app.location2.LocationProvider;
import app.location2.LocationProviderCallback;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import f0.CursorCloser;
import java.util.List;
import orientation.OrientationData;
import pb.b0_2;
import pb.g0_2;

public final class LocationListener implements sd.c_2, ab.p_2, ab.l_2 {
    /**
     * The constructor used decides which switch branch runs in V and in a, so f$0 must have the
     * type that branch casts to.
     */
    public final int $r8$classId;
    public final Object f$0;

    public LocationListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public void V(cb.k_2 client, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                zb.i_2 taskSource = (zb.i_2) obj;
                cb.f_2 gmsClient = (pb.n_2) client;
                rb.f_2 settingsRequest = (rb.f_2) this.f$0;
                ra.p_2.n("locationSettingsRequest can't be null", settingsRequest != null);
                nd_2 service = (g0_2) gmsClient.s();
                pb.i_2 settingsCallback = new pb.i_2(taskSource);
                // Parcel values are read back in the order they are written, so the request, the
                // pb.i_2 wrapping taskSource, and the null string must stay in this order.
                Parcel parcel = service.B3();
                pb.d_2.b(parcel, settingsRequest);
                parcel.writeStrongBinder(settingsCallback);
                parcel.writeString(null);
                service.g4(parcel, 63);
                return;
            default:
                zb.i_2 removalSource = (zb.i_2) obj;
                pb.n_2 locationClient = (pb.n_2) client;
                ab.k_2 listenerKey = ((ab.m_2) this.f$0).c;
                // With no listener key there is nothing to remove, and removalSource is left
                // untouched.
                if (listenerKey != null) {
                    // Holding the lock on C keeps the lookup and remove together, so two removals
                    // of the same key cannot both find the transport.
                    synchronized (locationClient.C) {
                        pb.l_2 transport = (pb.l_2) locationClient.C.remove(listenerKey);
                        // A key whose transport is already gone passes FALSE to removalSource.b
                        // and sends nothing.
                        if (transport == null) {
                            removalSource.b(Boolean.FALSE);
                        } else {
                            // When the transport is found, u() is called on it first. Then a
                            // kind-2 request carrying the transport and a callback holding TRUE
                            // and removalSource goes out with code 75.
                            transport.u();
                            nd_2 removalService = ((g0_2) locationClient.s());
                            pb.h_2 resultCallback = new pb.h_2(Boolean.TRUE, removalSource);
                            b0_2 removalRequest = new b0_2(2, null, transport, resultCallback);
                            Parcel removalParcel = removalService.B3();
                            pb.d_2.b(removalParcel, removalRequest);
                            removalService.g4(removalParcel, 75);
                        }
                    }
                    return;
                }
                return;
        }
    }

    public void a(Object obj) {
        boolean flag = false;
        int i = this.$r8$classId;
        boolean available = true;
        Object target = this.f$0;
        switch (i) {
            case 1:
                LocationProviderCallback registrationCallback = (LocationProviderCallback) obj;
                pb.b_2 registration = ((pb.m_2) target).c;
                ab.k_2 registeredKey;
                // Flag a is cleared and the key is read under the registration's lock. The call to
                // d with 2441 happens after the lock is released and is skipped for a null key.
                synchronized (registration) {
                    registration.a = false;
                    registeredKey = ((ab.m_2) registration.c).c;
                }
                if (registeredKey != null) {
                    ((pb.c_2) registration.d).d(registeredKey, 2441);
                    return;
                }
                return;
            case 3:
                DeviceOrientationListener orientationListener = (DeviceOrientationListener) obj;
                rb.a_2 deviceOrientation = (rb.a_2) target;
                LocationRequester locationRequester = orientationListener.this$0;
                Intrinsics.g(locationRequester, "this$0");
                Intrinsics.g(deviceOrientation, "deviceOrientation");
                // Bit 64 of e decides the source of the accuracy: e = 64 reads g, and e = 0 reads
                // c.
                Number accuracy = CursorCloser.toNumber((deviceOrientation.e & 64) != 0 ? deviceOrientation.g : deviceOrientation.c);
                // Only an accuracy below 180 is kept. For example, 179 yields OrientationData,
                // while 180 or more gives null.
                if (accuracy.intValue() < 180) {
                    flag = true;
                }
                if (!flag) {
                    accuracy = null;
                }
                OrientationData orientationData = accuracy != null ? new OrientationData(CursorCloser.toNumber(deviceOrientation.b), accuracy.intValue()) : null;
                // If get() returns null, no view model is listening and the result is dropped.
                // Otherwise null or the new data is pushed into errorFlow.
                LocationViewModel locationViewModel = (LocationViewModel) locationRequester.listenerRef.get();
                if (locationViewModel != null) {
                    locationViewModel.errorFlow.i(orientationData);
                    return;
                }
                return;
            case 4:
                LocationProviderCallback resultCallback = (LocationProviderCallback) obj;
                LocationResult locationResult = (LocationResult) target;
                Intrinsics.g(locationResult, "locationResult");
                LocationProvider locationProvider = resultCallback.provider;
                // Once a provider is Stopped, later results are ignored.
                if (locationProvider.state != ProviderState.Stopped) {
                    List list = locationResult.a;
                    // size() - 1 equals -1 only for an empty list, so onLocation gets null in that
                    // case. Otherwise it gets the last element, for example the third of three.
                    if (list.size() - 1 == -1) {
                        list = null;
                    }
                    locationProvider.onLocation(list != null ? (Location) list.get(list.size() - 1) : null);
                    return;
                }
                return;
            default:
                LocationProviderCallback availabilityCallback = (LocationProviderCallback) obj;
                LocationAvailability locationAvailability = (LocationAvailability) target;
                Intrinsics.g(locationAvailability, "availability");
                LocationProvider locationProvider2 = availabilityCallback.provider;
                if (locationProvider2.state != ProviderState.Stopped) {
                    // A d of 1000 or more sets Connecting; anything lower, such as 999, sets
                    // Running. A stopped provider keeps its state.
                    if (locationAvailability.d >= 1000) {
                        available = false;
                    }
                    if (available) {
                        flag = true;
                    }
                    locationProvider2.setState(flag ? ProviderState.Running : ProviderState.Connecting);
                    return;
                }
                return;
        }
    }

    /**
     * Takes the arguments in reverse order, storing an api object as f$0 for whichever branch the
     * id selects.
     */
    public LocationListener(db.a_2 api, int i) {
        this.$r8$classId = i;
        this.f$0 = api;
    }
}
