/*
 * A ResultReceiver that reports an app install outcome either to a suspended coroutine (type 0) or
 * to a ResultCallback (type 1). The constructor used fixes type, and value holds the matching
 * object. The handler given to the constructor is the one Android's ResultReceiver uses to run
 * onReceiveResult.
 */
package app.watches;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import callbacks.ResultCallback;
import kotlin.coroutines.Continuation;
import core.ImportResult;
import kotlin.Unit;
import common.CommonUtils;

public final class InstallResultReceiver extends ResultReceiver {

    public final int type;
    public final Object value;

    public InstallResultReceiver(Continuation continuation, Handler handler) {
        super(handler);
        this.type = 0;
        this.value = continuation;
    }

    public InstallResultReceiver(Handler handler, ResultCallback callback) {
        super(handler);
        this.type = 1;
        this.value = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        switch (this.type) {
            case 0:
            {
                ImportResult result;
                Continuation continuation = (Continuation) value;
                // Result code 0 counts as success and resumes with Unit. Any other code resumes
                // with a failure wrapping an Error whose message includes resultData.
                if (resultCode == 0) {
                    kotlin.Unit Unit = kotlin.Unit.INSTANCE;
                    result = new ImportResult(Unit);
                } else {
                    result = new ImportResult(CommonUtils.wrapException(new Error("Failed to install app on device ResultData=" + resultData)));
                }
                // A Kotlin continuation accepts a single resume, so type 0 relies on
                // onReceiveResult running once per receiver.
                continuation.resumeWith(result);
                return;
            }
            default:
            {
                ResultCallback resultCallback = (ResultCallback) value;
                // Type 1 ignores both the code and the data and always reports null.
                resultCallback.onResult(null);
                return;
            }
        }
    }
}
