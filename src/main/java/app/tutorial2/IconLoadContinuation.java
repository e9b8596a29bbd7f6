/*
 * Continuation for TutorialProvider.buildMapViewTutorial, which receives this object as its
 * continuation; the fields keep the fragment, view, loaded flag, result and label across a
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * that method again with this object.
 */
package app.tutorial2;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.fragment.app.Fragment;

public final class IconLoadContinuation extends ContinuationImpl {
    public Fragment state;
    public View view;
    public Object result;
    public int label;
    public final TutorialProvider provider;
    public boolean loaded;

    public IconLoadContinuation(TutorialProvider tutorialProvider, Continuation continuation) {
        super(continuation);
        this.provider = tutorialProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.buildMapViewTutorial(null, false, null, this);
    }
}
