package com.google.android.gms.internal.ads;

/**
 * A service of the ads SDK that acts on a URI within a context; held with both until it is used.
 */
public interface qi {
}
