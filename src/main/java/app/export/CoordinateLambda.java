package app.export;

import android.content.Intent;
import android.net.Uri;

import app.address.Altitude;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 gives the text of a coordinate ("latitude,longitude"); kind 1 fills an SMS intent to the
 * given "sms:" URI whose body is the text the inner kind-0 lambda gives.
 */
public final class CoordinateLambda implements Function0<Object>, Function1<Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public CoordinateLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Altitude coordinate = (Altitude) second;
        return coordinate.latLng.latitude + "," + coordinate.latLng.longitude;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse((String) first));
        intent.putExtra("sms_body", (String) ((Function0) second).invoke());
        return Unit.INSTANCE;
    }
}
