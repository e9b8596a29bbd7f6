/*
 * A Room insertion adapter for WorkProgress rows. createQuery gives the statement text, and bind
 * fills its two parameters from one entity: the work spec id as text and the progress serialized
 * to bytes.
 */
package model;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

import app.config.state.ConfigurableHolder;

import database.DatabaseSession;

/**
 * Inserts the rows of the work progress DAO; kind 4 writes a work spec's progress, replacing the
 * row it had.
 */
public final class StatementBinder extends EntityInsertionAdapter<WorkProgress> {
    public final ConfigurableHolder dao;
    public final int kind;

    public StatementBinder(ConfigurableHolder dao, DatabaseSession database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Only kind 4 has a statement. The constructor does not check the kind, so any other kind
        // fails only when the query is first requested.
        if (kind != 4) {
            throw new IllegalStateException("Unknown statement kind " + kind);
        }
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WorkProgress entity) {
        statement.bindString(1, entity.getWorkSpecId());
        // The progress Data is serialized because the progress column is bound as a blob.
        byte[] progress = Data.toByteArrayInternal(entity.getProgress());
        statement.bindBlob(2, progress);
    }
}
