package checks;

/** State checks of compiled code. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Throws IllegalStateException with message when state is false. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
