/*
 * StatusException fixed to the API_NOT_CONNECTED code; the protected constructor limits creation
 * to subclasses and the same package.
 */
package app.task2;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class UnavailableException extends StatusException {
    protected UnavailableException() {

        super(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
