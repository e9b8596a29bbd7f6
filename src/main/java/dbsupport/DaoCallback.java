/*
 * A Function1 over a chunk of DAO keys, chosen by kind: kind 28 casts the chunk to LongMap and
 * passes it with the held DAO to DrawableDao.loadTextsForStyles, and any other kind throws.
 */
package dbsupport;

import app.drawable.db.DrawableDao;

import collection.LongMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Work a DAO runs on one chunk of its keys; kind 28 fills the chunk's text lists from drawable_text.
 */
public final class DaoCallback extends Lambda implements Function1 {
    public final int kind;
    public final DrawableDao dao;

    public DaoCallback(int kind, DrawableDao dao) {
        super(1);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object chunk) {
        switch (this.kind) {
            case 28:
                // The cast throws ClassCastException when the chunk is not a LongMap.
                DrawableDao.loadTextsForStyles(this.dao, (LongMap) chunk);
                // Unit.INSTANCE is the value a Kotlin caller of a Unit-returning function expects.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No DAO callback of kind " + this.kind);
        }
    }
}
