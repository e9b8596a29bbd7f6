package presentation;

import app.dispatch.ActionDispatcher;

/**
 * Keeps the host it was built with plus a mutable presentation that starts null.
 */
public final class PresentationHolder {
    public SuccessPresentationData presentation;
    public final PresentationHost host;

    public PresentationHolder(PresentationController controller) {
        this.host = controller;
    }

    /**
     * Ends the pending presentation by whether the host's reward was earned: earned, the ads-free
     * window starts and the success dialog shows where asked; otherwise its completion runs.
     */
    public final void present() {
        new ActionDispatcher(9, this).onToggled(this.host.isShown());
    }
}
