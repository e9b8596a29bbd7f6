/*
 * Base request factory: subclasses supply createRequest, and build returns whatever createRequest
 * returns on each call.
 */
package app.ads;

/**
 * A request factory as the ads initializer uses it: builders add to it, then build makes the
 * request.
 */
public abstract class AdRequestProvider implements AdRequestScope {

    public abstract AdRequest createRequest();

    /**
     * The request with everything added so far.
     */
    public final AdRequest build() {
        return createRequest();
    }
}
