package app.bridge;

import compat.BaseCompatWrapper;
import compat.WrapperParams;

/**
 * Thin subclass that passes its params straight to the base wrapper.
 */
public final class ResultWrapper extends BaseCompatWrapper {
    public ResultWrapper(
            WrapperParams params
    ) {
        super(params);
    }

    @Override
    public BaseCompatWrapper self() {
        return this;
    }
}
