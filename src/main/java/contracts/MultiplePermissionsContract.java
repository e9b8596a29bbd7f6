/*
 * Wraps androidx's RequestMultiplePermissions, keeping its intent and folding its per-permission
 * map into one Boolean.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/** Asks for several runtime permissions at once; the result is whether every one was granted. */
public final class MultiplePermissionsContract extends ActivityResultContract<String[], Boolean> {
    /**
     * One delegate serves both calls.
     */
    private final ActivityResultContracts.RequestMultiplePermissions request =
            new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] permissions) {
        return request.createIntent(context, permissions);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> results = request.parseResult(resultCode, intent);
        // An empty map, as for an empty or cancelled request, gives false; so does any denial,
        // e.g. camera granted and location denied.
        return !results.isEmpty() && !results.containsValue(Boolean.FALSE);
    }
}
