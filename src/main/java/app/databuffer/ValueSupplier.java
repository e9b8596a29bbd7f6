/*
 * Source of one value of type T, fetched on demand through getValue.
 */
package app.databuffer;

public interface ValueSupplier<T> {
    T getValue();
}
