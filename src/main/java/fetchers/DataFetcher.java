/*
 * One-method contract for getting a value synchronously, as an untyped Object to cast.
 */
package fetchers;

/** Fetches a value on the caller's thread. */
public interface DataFetcher {
    Object fetch();
}
