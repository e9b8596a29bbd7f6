/*
 * Creates the shared AdController when this class loads, so AppLifecycleManager.instance must
 * already be set.
 */
package app.startup2;

public final class Providers {
    public static final app.startup2.Providers INSTANCE = new app.startup2.Providers();
    public static final app.startup2.AdController eligibility = new app.startup2.AdController();
}
