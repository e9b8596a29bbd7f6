/*
 * Wraps receiver registration and foreground-service start on Context. For registration, the flag
 * bits choose between two paths. A non-exported receiver with no permission is registered under
 * the app's own dynamic permission. Otherwise the call passes only the lowest flag bit on to the
 * platform.
 */
package app.compat;

import common.Checks;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import app.fragment.HashUtils;

public abstract class ReceiverCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Non-exported receivers without an explicit permission are guarded by the app's own dynamic permission.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            // Bit 4 is Context.RECEIVER_NOT_EXPORTED; the permission name is derived from the
            // package name, so each app gets its own.
            broadcastPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // A non-zero result means the permission is not granted (PERMISSION_GRANTED is 0), and
            // registration fails loudly instead of leaving the receiver unguarded.
            if (Checks.checkSelfPermission(context, broadcastPermission) != 0) {
                throw new RuntimeException(HashUtils.joinThree("Permission ", broadcastPermission, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // This overload takes no flags; the permission alone restricts who can send.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
        // Only bit 1 (RECEIVER_VISIBLE_TO_INSTANT_APPS) survives the mask; for example, flags 3
        // becomes 1.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
