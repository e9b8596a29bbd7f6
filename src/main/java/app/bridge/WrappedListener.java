/*
 * Ad Manager ad request subclass constructed directly from a ResultWrapper request builder.
 */
package app.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class WrappedListener extends AdManagerAdRequest
{

    public WrappedListener(
            ResultWrapper listener
    )
    {
        super( listener );
    }
}
