/*
 * Wraps an InputConnection so that committed rich content goes first to an Analytics callback,
 * which can consume it; otherwise the call passes on to the wrapped connection.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.analytics.Analytics;
import app.contentinfo.ContentInfoHolder;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final Analytics callback;

    public ContentInputConnection(InputConnection target, Analytics callback) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later
        // through setTarget.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // InputContentInfo exists from API 25 on, so below that, or for a null item, the callback
        // gets null but is still asked first.
        ContentInfoHolder info = inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                ? new ContentInfoHolder(15, new InputContentInfoImpl(inputContentInfo))
                : null;
        if (callback.onCommit(info, flags, opts)) {
            return true;
        } else {
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }
}
