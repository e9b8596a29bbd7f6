/*
 * A one-method sink whose send hands a value to whoever waits for it.
 */
package coroutines;

/** Where results are sent to whoever waits for them. */
public interface ResultChannel {
    void send(Object value);
}
