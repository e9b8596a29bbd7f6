// Stand-in for Meta Audience Network's AdComponentViewApi: the implementation side of an ad view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
