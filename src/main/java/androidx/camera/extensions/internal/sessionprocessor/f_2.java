/*
 * Two unrelated groups of static helpers. j links a source future to a completion token. A
 * listener on the source copies its value, cancellation or failure cause into the target on the
 * given executor, and j can also send cancellation back from target to source. h and b serve JSON
 * element-name lookup: h picks a naming strategy only for class descriptors, and b fills a
 * name-to-index map while rejecting any name claimed twice. No state is shared, and each call
 * works only on its arguments.
 */
package androidx.camera.extensions.internal.sessionprocessor;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.CancelableFuture;
import futures.CompletionToken;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

/** Future helpers of the camera session processor, and the helpers that map JSON names to element indexes. */
public final class f_2 {
    private f_2() {
    }

    /**
     * Passes the outcome of source on to target once source is done. With propagateCancel, a
     * cancelled target cancels source too.
     */
    public static void j(boolean propagateCancel, CancelableFuture source, CompletionToken target, Executor executor) {
        // Each possible outcome of source maps to exactly one completion call on target, and the
        // work runs on the given executor.
        source.addListener(() -> {
            try {
                target.set(source.get());
            } catch (CancellationException e) {
                target.setCancelled();
            } catch (ExecutionException e) {
                // The wrapper is taken off, so target fails with the source's own error rather
                // than with an ExecutionException.
                target.setException(e.getCause());
            } catch (InterruptedException e) {
                // The interrupt flag is restored before target fails with the interruption itself.
                Thread.currentThread().interrupt();
                target.setException(e);
            }
        }, executor);
        if (propagateCancel) {
            // Only cancellation of target reaches source. Passing true lets a source that is
            // already running be interrupted.
            target.completer.addCancellationListener(() -> source.cancel(true), executor);
        }
    }

    /** The naming strategy that the JSON configuration applies to the elements of a class descriptor; null for other kinds. */
    public static JsonNamingStrategy h(SerialDescriptor descriptor, Json json) {
        return descriptor.getKind() instanceof StructureKind.CLASS ? json.getConfiguration().getNamingStrategy() : null;
    }

    /** Maps the name to the element index; a name that already stands for an element fails. */
    public static void b(Map map, SerialDescriptor descriptor, String name, int index) {
        // A clash reports both element names, the one at the new index and the one already stored,
        // so the duplicate can be traced.
        if (map.containsKey(name)) {
            // Enum descriptors call their elements enum values in the message, and every other
            // kind calls them properties.
            String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
            throw new SerializationException("The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                    + " is already one of the names for " + entity + " " + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        // This line is reached only for a new name, so an existing mapping is never overwritten.
        map.put(name, index);
    }
}
