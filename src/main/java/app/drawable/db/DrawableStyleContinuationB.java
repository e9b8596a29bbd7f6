/*
 * Resumption frame for TutorialProvider.loadDrawableStyleById. invokeFrame stores the value it is
 * resumed with in result, sets the sign bit of label, and calls loadDrawableStyleById again with
 * 0L and this frame.
 */
package app.drawable.db;

import kotlin.coroutines.Continuation;

import suspension.SuspendFrame;

import app.tutorial2.TutorialProvider;

public final class DrawableStyleContinuationB extends SuspendFrame {

    public final TutorialProvider provider;
    public Object result;
    public int label;

    public DrawableStyleContinuationB(TutorialProvider tutorialProvider, Continuation continuation) {
        super(continuation);
        this.provider = tutorialProvider;
    }

    @Override
    public final Object invokeFrame(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.loadDrawableStyleById(0L, this);
    }
}
