/*
 * Wraps a three-argument function as a PhotoProvider; a static field can hold one instance.
 */
package photo;

import kotlin.jvm.functions.Function3;

public final class PhotoSource implements PhotoProvider {
    public final Function3 delegate;
    public static PhotoSource instance;

    public PhotoSource(Function3 delegate) {
        this.delegate = delegate;
    }
}
