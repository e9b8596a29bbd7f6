package app.bridge;

import common.WrapperBase;

/**
 * Wraps a ResultWrapper, using the base class for storage.
 */
public final class WrappedListener extends WrapperBase
{

    public WrappedListener(
            ResultWrapper listener
    )
    {
        super( listener );
    }
}
