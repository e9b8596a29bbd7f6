/*
 * One step of a future chain, which maps an input to the next ListenableFuture.
 */
package futureutils;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns the result of one future into the next future of a chain. */
public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
