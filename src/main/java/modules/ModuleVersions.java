package modules;

import android.content.Context;

/** Where the versions of a loadable module are looked up. */
public interface ModuleVersions {
    /** The version of the module that can be loaded from outside the app, 0 when there is none. */
    int getRemoteVersion(Context context, boolean forceStaging, String moduleId);

    /** The version of the module packed with the app, 0 when there is none. */
    int getLocalVersion(Context context, String moduleId);
}
