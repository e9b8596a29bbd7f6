/*
 * Pairs an element with the handler to run for it, both fixed at construction.
 */
package channels;

import kotlin.jvm.functions.Function1;

/** A sender waiting on a channel, with the handler told when its element cannot be delivered. */
public final class Sender {
    public final Object element;
    public final Function1 handler;

    public Sender(Object element, Function1 handler) {
        this.element = element;
        this.handler = handler;
    }
}
