/*
 * An empty companion whose marker constructor ignores its argument and only calls the private
 * constructor.
 */
package companions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion object of DataDialogFragment; its synthetic constructor takes Kotlin's
 * constructor marker.
 */
public final class DialogCompanion {
    private DialogCompanion() {
    }

    public DialogCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
