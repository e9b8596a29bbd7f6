/*
 * Bridges PixelCopy's completion callback to a waiting coroutine. On result 0, which is
 * PixelCopy.SUCCESS, it resumes the continuation with the target bitmap. On any other code it
 * resumes with a wrapped Error whose message is built from "Pixel copy result " and that code.
 */
package app.tutorial;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import common.CommonUtils;
import strings.HashUtils;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap $bitmap;
    public final Continuation $continuation;

    public PixelCopyListener(CancellableContinuation continuation, Bitmap bitmap) {
        this.$continuation = continuation;
        this.$bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        if (i == 0) {
            this.$continuation.resumeWith(this.$bitmap);
        } else {
            this.$continuation.resumeWith(CommonUtils.wrapException(new Error(HashUtils.concat("Pixel copy result ", i))));
        }
    }
}
