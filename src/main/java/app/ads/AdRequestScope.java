package app.ads;

/**
 * What a request's builder lambda receives: the factory of the provider's request, to which it may
 * add extras before the request is built.
 */
public interface AdRequestScope {
}
