/*
 * Resumption frame for DrawableResources.deleteStyleWithTexts, carrying fields for the style, an
 * iterator and the DAO. invokeFrame stores the resumed value in result, sets the sign bit of
 * label, and re-enters deleteStyleWithTexts with this frame.
 */
package app.drawable.db;

import java.util.Iterator;

import app.drawable.DrawableStyleWithTexts;

import resources.DrawableResources;

import suspension.SuspendFrame;

public final class DrawableTextsIteratorContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public DrawableStyleWithTexts style;
    public Iterator iterator;
    public UserDataProvider dao;

    @Override
    public final Object invokeFrame(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableResources.deleteStyleWithTexts(null, null, this);
    }

    protected DrawableTextsIteratorContinuation() {
        super(null);
    }
}
