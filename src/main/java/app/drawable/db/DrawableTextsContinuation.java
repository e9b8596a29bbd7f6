/*
 * Resumption frame for DrawableResources.insertStyleWithTexts. It carries public fields for the
 * DAO, style, text collections, iterator, current text and a style id. invokeFrame stores the
 * resumed value in result, sets the sign bit of label, and re-enters insertStyleWithTexts with two
 * null arguments and this frame.
 */
package app.drawable.db;

import java.util.Collection;
import java.util.Iterator;

import app.drawable.DrawableStyleWithTexts;
import app.drawable.DrawableTextProperties;

import resources.DrawableResources;

import suspension.SuspendFrame;

public final class DrawableTextsContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public UserDataProvider dao;
    public Iterator iterator;
    public Collection texts;
    public DrawableTextProperties text;
    public DrawableStyleWithTexts style;
    public Collection list;
    public long styleId;

    @Override
    public final Object invokeFrame(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableResources.insertStyleWithTexts(null, null, this);
    }

    protected DrawableTextsContinuation() {
        super(null);
    }
}
