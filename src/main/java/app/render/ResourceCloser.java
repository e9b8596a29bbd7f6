/*
 * One-method contract for releasing a rendering resource through close.
 */
package app.render;

/** A rendering resource that is released with close(). */
public interface ResourceCloser {
    void close();
}
