/*
 * Hands a completion token to the host's executor as an OptionsRunnable and returns a label for
 * the request. Kind 0 schedules a runnable of kind 1 and returns "clearCaptureRequestOptions";
 * every other kind schedules kind 0 and returns "addCaptureRequestOptions".
 */
package app.camera;

import app.ads.internal.CameraSessionHost;

import java.util.concurrent.Executor;

import futures.CompletionToken;
import futures.ResultCallback;

public final class OptionsCallbackAdapter implements ResultCallback {

    public final int kind;
    public final CameraSessionHost host;

    public OptionsCallbackAdapter(CameraSessionHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object attach(CompletionToken result) {
        CameraSessionHost host = this.host;
        switch (kind) {
            default:
                ((Executor) host.executor).execute(new OptionsRunnable(host, result, 0));
                return "addCaptureRequestOptions";
            case 0:
                ((Executor) host.executor).execute(new OptionsRunnable(host, result, 1));
                return "clearCaptureRequestOptions";
        }
    }
}
