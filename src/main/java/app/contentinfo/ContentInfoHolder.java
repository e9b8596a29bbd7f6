/*
 * Pairs a committed content item with an int kind. Both fields are final and set once by the
 * constructor.
 */
package app.contentinfo;

import app.inputcontent.ContentInfo;

/**
 * Content that a keyboard commits (an image, a GIF...), tagged with the kind of holder that made it.
 */
public final class ContentInfoHolder {
    public final int kind;
    public final ContentInfo info;

    public ContentInfoHolder(int kind, ContentInfo info) {
        this.kind = kind;
        this.info = info;
    }
}
