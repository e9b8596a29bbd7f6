package app.ads;

import common.WrapperBase;

/**
 * Common view of both request wrappers so callers can read the built request.
 */
public interface AdRequest {

    WrapperBase getRequest();
}
