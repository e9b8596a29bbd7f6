// Stand-in for Play services wearable's Node: a watch this phone is connected to.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();

    boolean isNearby();
}
