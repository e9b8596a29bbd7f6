package app.dialog;

/**
 * The companion object of a dialog class; the kind tells which dialog it belongs to.
 */
public final class DialogCompanion {
    public final int kind;

    public DialogCompanion(int kind, int flags) {
        this.kind = kind;
    }
}
