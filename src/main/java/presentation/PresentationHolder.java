package presentation;

/**
 * Keeps the host it was built with plus a mutable presentation that starts null.
 */
public final class PresentationHolder {
    public SuccessPresentationData presentation;
    public final PresentationHost host;

    public PresentationHolder(PresentationController controller) {
        this.host = controller;
    }

    /** Hands the pending presentation on once: its completion runs and it is forgotten. */
    public final void present() {
        SuccessPresentationData data = this.presentation;
        this.presentation = null;
        if (data != null) {
            data.completion.invoke();
        }
    }
}
