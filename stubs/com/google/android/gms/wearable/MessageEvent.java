// Stand-in for Play services wearable's MessageEvent: a message a watch sent to this phone.
package com.google.android.gms.wearable;

public interface MessageEvent {
    int getRequestId();

    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
