/*
 * Resumption frame for DrawableResources.updateStyleWithTexts. It carries public fields for the
 * DAO, style, text collections, iterator and current text. invokeFrame stores the resumed value in
 * result, sets the sign bit of label, and re-enters updateStyleWithTexts with this frame.
 */
package app.drawable.db;

import java.util.Collection;
import java.util.Iterator;

import app.drawable.DrawableTextProperties;

import resources.DrawableResources;

import suspension.SuspendFrame;

public final class DrawableStyleListContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public Object dao;
    public Iterator iterator;
    public Collection texts;
    public DrawableTextProperties text;
    public Object style;
    public Collection list;

    @Override
    public final Object invokeFrame(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableResources.updateStyleWithTexts(null, null, this);
    }

    protected DrawableStyleListContinuation() {
        super(null);
    }
}
