package app.consent;

public interface Constants {
    /**
     * Gives interface users access to the shared Defaults instance.
     */
    Defaults Companion = Defaults.defaults;

    /** The same shared Defaults instance, for callers that read it as INSTANCE. */
    Defaults INSTANCE = Defaults.defaults;

    /** Loads the consent requirements of the user: the shared consent manager. */
    ConsentManager dataLoader = Defaults.consentManager;
}
