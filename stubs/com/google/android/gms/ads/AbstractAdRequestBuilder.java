// Stand-in for the Mobile Ads SDK's AbstractAdRequestBuilder: what both request builders collect.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractAdRequestBuilder<S extends AbstractAdRequestBuilder<S>> {
    final Set<String> keywords = new LinkedHashSet<>();
    String contentUrl;

    protected AbstractAdRequestBuilder() {}

    public S addKeyword(String keyword) {
        keywords.add(keyword);
        return self();
    }

    public S setContentUrl(String contentUrl) {
        if (contentUrl == null) throw new NullPointerException("Content URL must be non-null.");
        this.contentUrl = contentUrl;
        return self();
    }

    /** This builder, typed as the concrete builder. */
    protected abstract S self();
}
