/*
 * Runs on the host's executor and passes the stored completion token to the host's applyOptions.
 * Kind 1 and every other kind reach that same call, so kind does not change what runs.
 */
package app.camera;

import app.ads.internal.CameraSessionHost;

import futures.CompletionToken;

public final class OptionsRunnable implements Runnable {

    public final int kind;
    public final CameraSessionHost host;
    public final CompletionToken result;

    public OptionsRunnable(CameraSessionHost host, CompletionToken result, int kind) {
        this.kind = kind;
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        CompletionToken result = this.result;
        CameraSessionHost host = this.host;
        switch (kind) {
            default:
                host.applyOptions(result);
                break;
            case 1:
                host.applyOptions(result);
                break;
        }
    }
}
