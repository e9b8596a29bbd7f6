/*
 * Holds the presentation host and at most one pending KeyedPresentationData. dismiss runs that
 * entry's completion, when it has one, and then clears the entry, so a repeated dismiss does
 * nothing.
 */
package presentation;

import kotlin.jvm.functions.Function0;

import app.ads2.TimeWindowStore;

public final class FeatureUnlockPresenter {
    public final PresentationHost host;
    public KeyedPresentationData pending;
    /**
     * A TimeWindowStore created under the key "FeatureUnlock", one per presenter.
     */
    public final TimeWindowStore feature = new TimeWindowStore("FeatureUnlock");

    public FeatureUnlockPresenter(PresentationController controller) {
        this.host = controller;
    }

    // Runs the pending completion, if any, and forgets the pending presentation.
    public final void dismiss() {
        KeyedPresentationData keyedPresentationData = this.pending;
        if (keyedPresentationData != null) {
            Function0 completion = keyedPresentationData.completion;
            if (completion != null) {
                completion.invoke();
            }
        }
        this.pending = null;
    }
}
