/*
 * Bridges result bundles to typed callbacks: n is the two-argument entry, and type decides how the
 * pair is read before callback runs. Type 0 and any value outside 1 to 7 go to handleResult, types
 * 1, 2, 6 and 7 go to handleAction, and types 3, 4 and 5 are handled in n itself. A required
 * bundle value that is absent or of the wrong type throws IllegalArgumentException naming its key.
 * An action or optional value that does not fit the variant skips the callback instead.
 */
package app.dialog;

import android.os.BaseBundle;
import android.os.Bundle;

import java.io.File;
import java.util.List;

import app.dialog2.ResultAction;
import app.location3.DrawResultWithLocation;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.model.parcel.PhotoResult;

/** Unpacks dialog and fragment results from bundles and forwards them to a callback; {@code type} selects the variant. */
public final class DialogCallbacks extends og.g_2<Object> implements ng.p_2 {
    /**
     * Fixed at construction. Each value decides which argument types n casts to, so a mismatched
     * pair fails with ClassCastException.
     */
    public final int type;
    public final kotlin.jvm.functions.Function2 callback;

    public DialogCallbacks(kotlin.jvm.functions.Function2 callback, int type) {
        super(2);
        this.type = type;
        this.callback = callback;
    }

    /**
     * For type 0 the bundle is the one BaseDialogFragment.onDismiss produced, and the callback
     * gets its DialogAction plus the whole bundle. Other types read a photo result instead.
     */
    public final void handleResult(String key, Bundle bundle) {
        int type = this.type;
        kotlin.jvm.functions.Function2 callback = this.callback;
        switch (type) {
            case 0:
                {
                    Object value = bundle.get("baseDialogAction");
                    DialogAction action = (DialogAction) (value instanceof DialogAction ? value : null);
                    if (action == null) {
                        throw new IllegalArgumentException("Bundle.getValue(baseDialogAction) returned null");
                    }
                    callback.invoke(action, bundle);
                    return;
                }
            default:
                {
                    String path = bundle.getString("filePath");
                    File file;
                    if (path != null) {
                        file = new File(path);
                    } else {
                        file = null;
                    }
                    Object styleValue = bundle.get("styleId");
                    Long styleId = (Long) (!(styleValue instanceof Long) ? null : styleValue);
                    // filePath and styleId must both be present, with styleId stored as a Long,
                    // since an Integer fails the instanceof test. If either is missing the
                    // callback is skipped silently; once both exist, additionalArgs is mandatory.
                    if (file != null && styleId != null) {
                        PhotoResult photoResult = new PhotoResult(file, styleId);
                        Object argsValue = bundle.get("additionalArgs");
                        Bundle additionalArgs = (Bundle) (argsValue instanceof Bundle ? argsValue : null);
                        if (additionalArgs == null) {
                            throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null");
                        }
                        callback.invoke(photoResult, additionalArgs);
                    }
                    return;
                }
        }
    }

    /**
     * Reached only through n, for types 1, 2, 6 and 7; the bundle is read for a nested
     * additionalArgs or, for type 7, a draw result.
     */
    public final void handleAction(DialogAction action, Bundle bundle) {
        Positive positive = Positive.INSTANCE;
        int type = this.type;
        kotlin.jvm.functions.Function2 callback = this.callback;
        switch (type) {
            // Type 1 forwards every action, including Other, together with the nested
            // additionalArgs bundle.
            case 1:
                {
                    Object argsValue = bundle.get("additionalArgs");
                    Bundle additionalArgs = (Bundle) (argsValue instanceof Bundle ? argsValue : null);
                    if (additionalArgs == null) {
                        throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null");
                    }
                    callback.invoke(action, additionalArgs);
                    return;
                }
            case 2:
                // Type 2 acts only when the Positive check passes and then passes the text value,
                // which may be null, with additionalArgs.
                if (aa.w_2.a(action, positive)) {
                    String text = bundle.getString("text");
                    Object argsValue = bundle.get("additionalArgs");
                    Bundle additionalArgs = (Bundle) (argsValue instanceof Bundle ? argsValue : null);
                    if (additionalArgs == null) {
                        throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null");
                    }
                    callback.invoke(text, additionalArgs);
                }
                return;
            case 6:
                // Type 6 reacts only to list taps: ItemSelected(2) passes the boxed index 2, and
                // button actions are ignored.
                if (action instanceof ItemSelected) {
                    Integer position = ((ItemSelected) action).itemPosition;
                    Object argsValue = bundle.get("additionalArgs");
                    Bundle additionalArgs = (Bundle) (argsValue instanceof Bundle ? argsValue : null);
                    if (additionalArgs == null) {
                        throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null");
                    }
                    callback.invoke(position, additionalArgs);
                }
                return;
            default:
                {
                    ResultAction resultAction;
                    // The Negative, Neutral and Positive checks yield Edit, Share and Save. An
                    // action that passes none of them leaves resultAction null and calls nothing,
                    // so drawResultWithLocationData is required only when one of the three passed.
                    if (aa.w_2.a(action, Negative.INSTANCE)) {
                        resultAction = ResultAction.Edit;
                    } else if (aa.w_2.a(action, Neutral.INSTANCE)) {
                        resultAction = ResultAction.Share;
                    } else if (aa.w_2.a(action, positive)) {
                        resultAction = ResultAction.Save;
                    } else {
                        resultAction = null;
                    }
                    if (resultAction != null) {
                        Object resultValue = bundle.get("drawResultWithLocationData");
                        DrawResultWithLocation drawResult = (DrawResultWithLocation) (resultValue instanceof DrawResultWithLocation
                                ? resultValue
                                : null);
                        if (drawResult == null) {
                            throw new IllegalArgumentException("Bundle.getValue(drawResultWithLocationData) returned null");
                        }
                        callback.invoke(resultAction, drawResult);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object n(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        kotlin.jvm.functions.Function2 callback = this.callback;
        switch (type) {
            case 0:
                handleResult((String) first, (Bundle) second);
                return unit;
            case 1:
                handleAction((DialogAction) first, (Bundle) second);
                return unit;
            case 2:
                handleAction((DialogAction) first, (Bundle) second);
                return unit;
            case 3:
                {
                    // Type 3 needs no unpacking: both values are cast and passed straight through.
                    DrawResultWithLocation result = (DrawResultWithLocation) first;
                    LocationLinked params = (LocationLinked) second;
                    callback.invoke(result, params);
                    return unit;
                }
            case 4:
                {
                    // Type 4 expects a position and a bundle whose routing_data is a List. The
                    // callback receives them in swapped order, so position 3 with list L becomes
                    // callback(L, 3).
                    int position = ((Number) first).intValue();
                    BaseBundle additionalArgs = (Bundle) second;
                    Object routingValue = additionalArgs.get("routing_data");
                    List routingData = (List) (routingValue instanceof List ? routingValue : null);
                    if (routingData == null) {
                        throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null");
                    }
                    callback.invoke(routingData, position);
                    return unit;
                }
            case 5:
                {
                    PhotoResult photoResult = (PhotoResult) first;
                    BaseBundle args = (Bundle) second;
                    Object routingValue = args.get("routing_data");
                    // Type 5 reads the same routing_data key as type 4, but here it must be a
                    // LocationInfo rather than a List.
                    LocationInfo locationInfo = (LocationInfo) (routingValue instanceof LocationInfo ? routingValue : null);
                    if (locationInfo == null) {
                        throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null");
                    }
                    callback.invoke(photoResult, locationInfo);
                    return unit;
                }
            case 6:
                handleAction((DialogAction) first, (Bundle) second);
                return unit;
            case 7:
                handleAction((DialogAction) first, (Bundle) second);
                return unit;
            default:
                handleResult((String) first, (Bundle) second);
                return unit;
        }
    }
}
