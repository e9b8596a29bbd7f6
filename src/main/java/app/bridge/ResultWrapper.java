package app.bridge;

import com.google.android.gms.ads.AbstractAdRequestBuilder;

/**
 * Thin subclass that adds nothing to the base request builder but its own type.
 */
public final class ResultWrapper extends AbstractAdRequestBuilder<ResultWrapper> {
    public ResultWrapper(
    ) {
        super();
    }

    @Override
    public ResultWrapper self() {
        return this;
    }
}
