/*
 * Adds no methods to ApiBase and serves only as a narrower type.
 */
package app.task2;

import app.api.ApiBase;

public interface ApiWrapper extends ApiBase {

}
