/*
 * Looks up, once when the class loads, the ActivityThread class, two fields of Activity and three
 * methods of ActivityThread, and publishes them as static fields next to a main-thread Handler.
 * Every lookup catches any Throwable and yields null instead, so callers must check each member
 * before using it. The order of declaration matters: the method lookups read activityClass, which
 * must be initialised above them.
 */
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The platform members that relaunching an activity on API 26 and 27 goes through, found by
 * reflection once; each is null where the platform lacks it.
 */
public final class ActivityRecreateHelper {
    /**
     * Created when the class loads. Work posted to it runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityClass = findClass("android.app.ActivityThread");
    public static final Field instanceField = findField(Activity.class, "mMainThread");
    public static final Field tokenField = findField(Activity.class, "mToken");
    /**
     * This lookup and fallbackField differ only in the trailing String parameter. When the
     * platform has only one of the two signatures, the other lookup is null.
     */
    public static final Method fallbackMethod = findMethod(activityClass, "performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method fallbackField = findMethod(activityClass, "performStopActivity", IBinder.class, boolean.class);
    /**
     * Matches only the exact nine parameter types. Any other signature on the platform leaves this
     * null.
     */
    public static final Method recreateMethod = findMethod(activityClass, "requestRelaunchActivity", IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
            boolean.class, boolean.class);

    private ActivityRecreateHelper() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // setAccessible is needed because these members are not public. If the platform
            // refuses access, the catch returns null.
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        // When activityClass is null, every method lookup returns null without throwing.
        if (owner == null) {
            return null;
        }
        try {
            // getDeclaredMethod finds only methods declared on owner itself, not inherited ones.
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
