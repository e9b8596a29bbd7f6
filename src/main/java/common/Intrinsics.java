/*
 * Static forwarders that compiled Kotlin code and safe-parcelable writers call: null, equality and
 * comparison checks go to the Kotlin runtime, and field writes go to SafeParcelWriter. The
 * one-letter methods and the beginHeader and finishHeader pair are aliases of the named ones. A
 * safe-parcelable object is written by calling beginObjectHeader, then one writer per field, then
 * finishObjectHeader with the position beginObjectHeader returned.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Null and equality checks of compiled Kotlin code (handed on to kotlin.jvm.internal.Intrinsics)
 * and the field writers of safe-parcelable classes (handed on to SafeParcelWriter).
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Short form of {@link #areEqual}. */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Short form of {@link #checkNotNull(Object)}. */
    public static void d(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws a NullPointerException naming paramName when value is null; Kotlin puts such
        // checks at the start of public methods with non-null parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as {@link #checkNotNullParameter}. */
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** Short form of {@link #checkNotNullParameter}. */
    public static void g(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws a NullPointerException naming the expression when a platform call gave null where
        // Kotlin expected a value.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Short form of {@link #checkNotNullExpressionValue}. */
    public static void f(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, naming the lateinit property that was read before it was set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Compares two nullable values, a null one ordering first. */
    public static <T extends Comparable<?>> int compareNullable(T first, T second) {
        // compareNullable(null, 5) is negative and compareNullable(3, 3) is 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Starts a safe-parcelable object (or field) with the given header id; returns its start. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        // The returned position lies just after the two ints written here and must be passed to
        // finishObjectHeader once every field is written.
        parcel.writeInt(headerId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the object started at {@code start} into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        // Call only after the object's last field, so the size written covers every field.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int headerId) {
        return beginObjectHeader(parcel, headerId);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // The false passed to SafeParcelWriter here and in the writers below means a null value is
        // skipped and no field is written for it.
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        SafeParcelWriter.writeTypedList(parcel, id, value, false);
    }
}
