package db.dao;

import cg.w_2;

import java.util.concurrent.Callable;

import app.location3.LocationData;

import m3.z_2;

/**
 * Runs one location write inside a transaction: 0 insert, 1 delete, anything else update.
 */
public final class TransactionCallable implements Callable {
    public final int kind;
    public final LocationDaoImpl dao;
    public final LocationData entity;

    public TransactionCallable(LocationDaoImpl locationDaoImpl, LocationData locationData, int i) {
        this.kind = i;
        this.dao = locationDaoImpl;
        this.entity = locationData;
    }

    public final void execute() {
        int kind = this.kind;
        LocationData entity = this.entity;
        LocationDaoImpl dao = this.dao;
        switch (kind) {
            case 0:
                {
                    z_2 database = dao.db;
                    // Begin, mark successful, then end in finally: if the write throws, o() is
                    // skipped and ending the transaction rolls it back.
                    database.c();
                    try {
                        dao.insertionAdapter.e(entity);
                        database.o();
                    } finally {
                        // Always runs so a failed write never leaves the transaction open.
                        database.k();
                    }
                    return;
                }
            case 1:
                {
                    z_2 database = dao.db;
                    database.c();
                    try {
                        dao.deletionAdapter.d(entity);
                        database.o();
                    } finally {
                        database.k();
                    }
                    return;
                }
            default:
                {
                    z_2 database = dao.db;
                    database.c();
                    try {
                        dao.updateAdapter.d(entity);
                        database.o();
                    } finally {
                        database.k();
                    }
                    return;
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        w_2 unit = w_2.a;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
