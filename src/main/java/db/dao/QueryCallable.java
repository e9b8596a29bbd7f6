/*
 * Runs one of five tasks on call(), chosen by the kind fixed at construction, each reading the
 * single payload cast to the type that task needs. Kind 0 clears the locations table through a
 * LocationDaoImpl's shared delete statement inside a transaction. Kind 2 passes a Uri to l0_2.l,
 * kind 3 builds a vb_2 client from a k_2 and wraps it in wb_2, and kind 4 reads view signals. Any
 * other kind, 1 included, wraps a field of an x0_2 in g6_2.
 */
package db.dao;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.wb_2;
import com.google.android.gms.internal.measurement.g6_2;

import ads.k_2;
import ads.l_2;

import java.util.concurrent.Callable;

import ka.g0_2;
import ka.l0_2;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.parcel2.x0_2;

public final class QueryCallable implements Callable {
    public final int kind;
    public final Object payload;

    public QueryCallable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Follows the same steps as LocationDaoImpl.repair(): the statement is acquired first and
     * released in the outer finally, after the transaction has ended.
     */
    private Object deleteAllLocations() {
        LocationDaoImpl dao = (LocationDaoImpl) this.payload;
        SharedSQLiteStatement query = dao.deleteAllQuery;
        SupportSQLiteStatement databaseStatement = query.acquire();
        try {
            dao.db.beginTransaction();
            try {
                // Runs the delete; a failure skips setTransactionSuccessful(), so the inner finally rolls the transaction
                // back.
                databaseStatement.executeUpdateDelete();
                dao.db.setTransactionSuccessful();
            } finally {
                dao.db.endTransaction();
            }
        } finally {
            query.release(databaseStatement);
        }
        return Unit.INSTANCE;
    }

    private Object loadFromUri() {
        g0_2 companion = l0_2.l;
        l0_2 current = l_2.A.c;
        return l0_2.l((Uri) this.payload);
    }

    private Object createFromContext() {
        k_2 source = (k_2) this.payload;
        String identifier = source.a.a;
        Context context = source.d;
        // vb_2.t is called with the same context before the client is constructed from it.
        vb_2.t(context, false);
        vb_2 client = new vb_2(context, false, identifier);
        return new wb_2(client);
    }

    private Object readViewSignals() {
        return ((ra.a_2) this.payload).getViewSignals();
    }

    private Object createFromSource() {
        x0_2 source = (x0_2) this.payload;
        return new g6_2(source.k);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A payload that does not match the kind throws ClassCastException in the chosen method.
        int i = this.kind;
        switch (i) {
            case 0:
                return deleteAllLocations();
            case 2:
                return loadFromUri();
            case 3:
                return createFromContext();
            case 4:
                return readViewSignals();
            default:
                return createFromSource();
        }
    }
}
