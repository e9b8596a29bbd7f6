/*
 * A mutable holder for a callback configuration's executor and looper, plus a kind and flags that
 * are fixed at construction.
 */
package app.location.details;

/**
 * Collects the executor and looper of a callback configuration; a field left null gets its
 * default when the configuration is built. The kind tells which builder of the merged family an
 * instance stands for.
 */
public final class CallbackConfigBuilder {
    public final int kind;
    public final int flags;
    public Object executor;
    public Object looper;

    public CallbackConfigBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
