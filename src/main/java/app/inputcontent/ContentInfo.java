/*
 * Lets callers read a committed content item's URIs and description, request permission for it,
 * and get the wrapped platform object.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Abstraction over InputContentInfo.
 */
public interface ContentInfo {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();

}
