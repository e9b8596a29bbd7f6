/*
 * Static helpers in four groups: Rect arithmetic, error builders for kotlinx.serialization and the
 * Pangle mediation adapter, a listener that logs failed futures, and a time zone conversion.
 * Nothing here keeps state. Each rect helper reads only in and then overwrites all four sides of
 * out, so out and in may be the same object.
 */
package app.util;

import android.graphics.Rect;

import com.google.android.gms.ads.AdError;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import adlog.AdLogger;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Shared helpers: complication layout rectangles, serializer failures and the Pangle adapter's
 * errors.
 */
public final class CoroutineUtils {
    /** Error domain of errors that the Pangle SDK reports. */
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";
    /** Error domain of errors that the Pangle adapter raises itself. */
    public static final String PANGLE_ADAPTER_ERROR_DOMAIN = "com.google.ads.mediation.pangle";

    private CoroutineUtils() {
    }

    /** A rectangle is wide when it is more than twice as wide as it is high. */
    public static boolean isWide(Rect rect) {
        // For example, 100×40 is wide because 100 > 80, but 80×40 is not, because 80 is not more
        // than 80.
        return rect.width() > rect.height() * 2;
    }

    /** Sets out to the largest square centred in in. */
    public static void centralSquare(Rect out, Rect in) {
        int side = Math.min(in.width(), in.height());
        // Integer division puts an odd leftover pixel on the right or bottom: 100×40 at the origin
        // gives side 40 and the square (30, 0, 70, 40).
        int left = in.left + (in.width() - side) / 2;
        int top = in.top + (in.height() - side) / 2;
        out.set(left, top, left + side, top + side);
    }

    /** Sets out to the left square of a wide in, or to its left half otherwise. */
    public static void leftPart(Rect out, Rect in) {
        // A wide 100×40 rect gives a 40 px left square, and an 80×40 rect gives its 40 px left
        // half.
        int width = isWide(in) ? in.height() : in.width() / 2;
        out.set(in.left, in.top, in.left + width, in.bottom);
    }

    /** Sets out to what leftPart leaves of in on the right. */
    public static void rightPart(Rect out, Rect in) {
        int width = isWide(in) ? in.height() : in.width() / 2;
        // Uses the same width rule as leftPart, so the two parts fit together with no gap and no
        // overlap.
        out.set(in.left + width, in.top, in.right, in.bottom);
    }

    /**
     * With an odd height the middle row goes to bottomHalf: a height of 41 gives 20 rows on top
     * and 21 below.
     */
    public static void topHalf(Rect out, Rect in) {
        out.set(in.left, in.top, in.right, in.top + in.height() / 2);
    }

    public static void bottomHalf(Rect out, Rect in) {
        out.set(in.left, in.top + in.height() / 2, in.right, in.bottom);
    }

    /** Sets out to in scaled by factor around the centre of in. */
    public static void scaleAroundCenter(float factor, Rect out, Rect in) {
        float centerX = in.exactCenterX();
        float centerY = in.exactCenterY();
        float halfWidth = in.width() * factor / 2f;
        float halfHeight = in.height() * factor / 2f;
        // Math.round on floats yields ints: (0, 0, 100, 40) at factor 0.5 centres on (50, 20) and
        // becomes (25, 10, 75, 30).
        out.set(Math.round(centerX - halfWidth), Math.round(centerY - halfHeight),
                Math.round(centerX + halfWidth), Math.round(centerY + halfHeight));
    }

    /** Throws the serialization error that names the required fields missing from seen. */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /**
     * Delegates unchanged to throwMissingFields.
     */
    public static void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFields(seen, required, descriptor);
    }

    /** The error for a map key whose kind JSON cannot write as a string. */
    public static IllegalArgumentException invalidKeyKind(SerialDescriptor keyDescriptor) {
        // The error is returned rather than thrown, so the caller must throw it.
        return new IllegalArgumentException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /** An error that the Pangle SDK reported with code and message. */
    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }

    /** An error of the Pangle adapter itself, such as an unsupported banner size. */
    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, PANGLE_ADAPTER_ERROR_DOMAIN);
    }

    /** Logs, under tag, a failure or cancellation of future once it is done. */
    public static void monitorFuture(ListenableFuture<?> future, String tag) {
        // Runnable::run runs the listener on whichever thread completes the future; because the
        // future is already done, get returns at once without blocking.
        future.addListener(() -> {
            try {
                // A successful result is ignored; only failures are logged.
                future.get();
            } catch (ExecutionException error) {
                // The ExecutionException wrapper is dropped, so the log shows the underlying
                // cause.
                AdLogger.error(tag + " failed.", error.getCause());
            } catch (CancellationException | InterruptedException error) {
                AdLogger.error(tag + " was cancelled.", error);
            }
        }, Runnable::run);
    }

    /** The local date and time of instant in the time zone. */
    public static datetime.ZonedInstant atZone(kotlinx.datetime.Instant instant, kotlinx.datetime.TimeZone zone) {
        // java.time applies the zone's offset at that instant, so daylight-saving changes are
        // reflected.
        return new datetime.ZonedInstant(java.time.LocalDateTime.ofInstant(
                kotlinx.datetime.ConvertersKt.toJavaInstant(instant), kotlinx.datetime.ConvertersKt.toJavaZoneId(zone)));
    }
}
