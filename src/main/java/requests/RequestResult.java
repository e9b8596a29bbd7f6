/*
 * A single-method interface; implementers return the finished answer as an Object.
 */
package requests;

/** The answer of a finished request. */
public interface RequestResult {
    Object value();
}
