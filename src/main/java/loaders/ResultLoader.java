/*
 * A one-method interface whose load call returns an untyped value.
 */
package loaders;

/** Loads a value on the caller's thread. */
public interface ResultLoader {
    Object load();
}
