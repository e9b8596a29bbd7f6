/*
 * Turns a dialog result, a DialogAction or a String together with a Bundle, into a single value
 * passed to a one-argument callback, and variant chooses how. invoke sends variant 3 straight to
 * the callback as a String and hands every other variant to handle. Some variants act only on
 * Positive, while others ignore the action and read the bundle. A missing required bundle entry
 * throws IllegalArgumentException, whereas a missing optional entry just skips the callback.
 */
package app.countdown;

import android.os.Bundle;

import app.address.FormattedValue;
import app.dialog.DialogAction;
import app.dialog.Positive;
import app.location3.DrawResultWithLocation;
import app.location3.LocationDetail;
import app.location3.SortType;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Month;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function2 {

    /**
     * Set once and used as the branch selector in both invoke and handle. Values 0 to 12 have
     * their own paths, and any other value reads typeface.
     */
    public final int variant;
    public final Function1 $callback;

    public ResultHandler(int n, Function1 callback) {
        super(2);
        this.variant = n;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 3:
                {
                    String str = (String) object;
                    Intrinsics.checkNotNullParameter((Bundle) object2, "<anonymous parameter 1>");
                    // String.valueOf turns a null first argument into the text "null" instead of
                    // failing, so the callback always receives a non-null String. The Bundle must
                    // still be non-null.
                    String value = String.valueOf(str);
                    $callback.invoke(value);
                    return unit;
                }
            default:
                handle((DialogAction) object, (Bundle) object2);
                return unit;
        }
    }

    public final void handle(DialogAction dialogAction, Bundle bundle) {
        Object d;
        Function1 callback = $callback;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Variants 0, 1 and 2 behave the same way: the callback gets true for Positive and
                // false for any other action, and the bundle is only null-checked.
                callback.invoke(Intrinsics.areEqual(dialogAction, Positive.INSTANCE));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                callback.invoke(Intrinsics.areEqual(dialogAction, Positive.INSTANCE));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                callback.invoke(Intrinsics.areEqual(dialogAction, Positive.INSTANCE));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "additionalArgs");
                // Variants 4 and 5 read routing_data only on Positive; 4 expects a LocationDetail
                // and 5 a List. A missing or wrongly typed entry throws, and any other action does
                // nothing.
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object obj = bundle.get("routing_data");
                    d = obj instanceof LocationDetail ? (LocationDetail) obj : null;
                    if (d == null) {
                        throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null".toString());
                    }
                    callback.invoke(d);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "additionalArgs");
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object obj = bundle.get("routing_data");
                    d = obj instanceof List ? (List) obj : null;
                    if (d == null) {
                        throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null".toString());
                    }
                    callback.invoke(d);
                    return;
                }
                return;
            case 6:
                {
                    // Variant 6 ignores the action and always needs drawResultWithLocationData,
                    // throwing if it is missing or has the wrong type.
                    Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Object obj = bundle.get("drawResultWithLocationData");
                    d = obj instanceof DrawResultWithLocation ? (DrawResultWithLocation) obj : null;
                    if (d == null) {
                        throw new IllegalArgumentException("Bundle.getValue(drawResultWithLocationData) returned null".toString());
                    }
                    callback.invoke(d);
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Variant 7 treats latLng as optional. On Positive a FormattedValue is passed on,
                // while a missing value or any other action just skips the callback.
                d = null;
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object obj = bundle.get("latLng");
                    d = obj instanceof FormattedValue ? (FormattedValue) obj : null;
                }
                if (d != null) {
                    callback.invoke(d);
                    return;
                }
                return;
            // The stored index selects a SortType by ordinal; an index outside that list
            // fails there.
            case 8:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object obj = bundle.get("currentSelection");
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    if (num != null) {
                        // For example, a stored 0 yields SortType.values()[0], the first declared
                        // constant. A missing or non-Integer entry throws below instead.
                        callback.invoke(SortType.values()[num.intValue()]);
                        return;
                    }
                    throw new IllegalArgumentException("Bundle.getValue(currentSelection) returned null".toString());
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(dialogAction, "result");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Variant 9 always calls back: with null for non-Positive actions, or with the
                // nodeId string for Positive. A missing nodeId on Positive throws.
                String str2 = null;
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object value = bundle.get("nodeId");
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    str2 = (String) value;
                    if (str2 == null) {
                        throw new IllegalArgumentException("Bundle.getValue(nodeId) returned null".toString());
                    }
                }
                callback.invoke(str2);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Object value2 = bundle.get("okClick");
                Boolean bool = (Boolean) (value2 instanceof Boolean ? value2 : null);
                // Variant 10 acts only when okClick is TRUE, and a false or absent okClick returns
                // silently. All three date parts must be present; they are checked in the order
                // year, month, dayOfMonth, and the first missing one throws.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    Object companion = kotlinx.datetime.LocalDate.Companion;
                    Object value3 = bundle.get("year");
                    Integer num2 = (Integer) (value3 instanceof Integer ? value3 : null);
                    if (num2 != null) {
                        int intValue = num2.intValue();
                        Object value4 = bundle.get("month");
                        Month month = (Month) (value4 instanceof Month ? value4 : null);
                        if (month != null) {
                            Object value5 = bundle.get("dayOfMonth");
                            Integer num3 = (Integer) (value5 instanceof Integer ? value5 : null);
                            if (num3 != null) {
                                int intValue2 = num3.intValue();
                                Month month2 = month;
                                // Month.ordinal counts from zero, so one is added; for example,
                                // Month.MARCH has ordinal 2 and becomes month 3.
                                int ordinal = month2.ordinal() + 1;
                                LocalDate localDate;
                                try {
                                    localDate = LocalDate.of(intValue, ordinal, intValue2);
                                } catch (DateTimeException e) {
                                    throw new IllegalArgumentException(e);
                                }
                                Intrinsics.checkNotNull(localDate);
                                // The java.time value is wrapped in kotlinx.datetime.LocalDate
                                // before it is passed on.
                                callback.invoke(new kotlinx.datetime.LocalDate(localDate));
                                return;
                            }
                            throw new IllegalArgumentException("Bundle.getValue(dayOfMonth) returned null".toString());
                        }
                        throw new IllegalArgumentException("Bundle.getValue(month) returned null".toString());
                    }
                    throw new IllegalArgumentException("Bundle.getValue(year) returned null".toString());
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Variant 11 passes on color only on Positive and only when it is an Integer; in
                // every other case nothing happens.
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    Object obj = bundle.get("color");
                    Integer num4 = obj instanceof Integer ? (Integer) obj : null;
                    if (num4 != null) {
                        callback.invoke(num4);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Variant 12 ignores the action and passes on key when it is a String; otherwise
                // the callback is skipped.
                Object obj3 = bundle.get("key");
                String key = obj3 instanceof String ? (String) obj3 : null;
                if (key != null) {
                    callback.invoke(key);
                    return;
                }
                return;
            default:
                // Every other variant, including 3 when handle is called directly, passes on the
                // typeface Integer whatever the action, and skips the callback when it is missing.
                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Object obj2 = bundle.get("typeface");
                Integer num5 = obj2 instanceof Integer ? (Integer) obj2 : null;
                if (num5 != null) {
                    callback.invoke(num5);
                    return;
                }
                return;
        }
    }
}
