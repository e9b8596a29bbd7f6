package app.permissions;

public interface PermissionDefaults {
    /**
     * Implicitly static and final; always 0.
     */
    int defaultRequestCode = initDefaultRequestCode();

    private static int initDefaultRequestCode() {
        return 0;
    }
}
