/*
 * Abstract pending result tied to a GoogleClient; subclasses implement execute against an
 * ApiCallbackClient, and setFailedResult feeds in a failure Status from outside. Construction
 * rejects a null client.
 */
package net.selvato;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import apiclient.GoogleClient;
import apiclient.ResultHandler;
import app.account.ApiCallbackClient;
import checks.Preconditions;
import wear.ApiConstants;

public abstract class ApiPendingResult extends BasePendingResult implements ResultHandler {
    public ApiPendingResult(GoogleClient googleClient) {
        super(googleClient);
        if (googleClient == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
        Preconditions.checkNotNullWithMessage(ApiConstants.api, "Api must not be null");
    }

    public final void setFailedResult(Status status) {
        // Only a status whose a field is above zero gets through; zero or below is refused before
        // L and O run.
        Preconditions.checkArgument("Failed result must not be success", !(status.a <= 0));
        O(L(status));
    }

    public abstract void execute(ApiCallbackClient callback) throws RemoteException;
}
