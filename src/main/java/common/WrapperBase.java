/*
 * Builds an AdRequest from the builder's collected settings by passing the builder straight to
 * AdRequest's constructor.
 */
package common;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

/** An ad request built from what a request builder collected. */
public class WrapperBase extends AdRequest {
    public WrapperBase(AbstractAdRequestBuilder<?> builder) {
        super(builder);
    }
}
