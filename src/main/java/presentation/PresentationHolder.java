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
}
