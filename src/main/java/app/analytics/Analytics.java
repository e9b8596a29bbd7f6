/*
 * Callback taking the committed content with its flags and extra options, whose return value
 * reports whether the content was consumed.
 */
package app.analytics;

import android.os.Bundle;

import app.contentinfo.ContentInfoHolder;

/**
 * Told of content that a keyboard commits; true when it consumed the content.
 */
public interface Analytics {
    boolean onCommit(ContentInfoHolder info, int flags, Bundle opts);
}
