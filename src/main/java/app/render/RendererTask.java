/*
 * One-method job contract: execute takes nothing and returns nothing.
 */
package app.render;

/** A rendering job run on the renderer's thread. */
public interface RendererTask {
    void execute();
}
