package app.consent;

public interface Constants {
    /**
     * Gives interface users access to the shared Defaults instance.
     */
    Defaults Companion = Defaults.defaults;
}
