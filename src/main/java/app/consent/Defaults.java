/*
 * Creates one shared Defaults object and one ConsentManager; instance and INSTANCE both point at
 * that same manager.
 */
package app.consent;

public final class Defaults {
    public static final Defaults defaults = new Defaults();
    public static final ConsentManager consentManager = new ConsentManager();
    public static final ConsentManager instance = consentManager;
    public static final ConsentManager INSTANCE = consentManager;
}
