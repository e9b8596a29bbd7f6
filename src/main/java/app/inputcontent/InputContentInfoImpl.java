/*
 * Implements ContentInfo by delegating each call to one InputContentInfo, either built from a
 * content URI, a description and a link URI, or taken from an existing object.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements ContentInfo {
    public final InputContentInfo contentInfo;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentInfoImpl(Object contentInfo) {
        // The cast is unchecked, so any argument that is not an InputContentInfo throws
        // ClassCastException here. unwrap later returns this same object.
        this.contentInfo = (InputContentInfo) contentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public final Object unwrap() {
        return contentInfo;
    }

}
