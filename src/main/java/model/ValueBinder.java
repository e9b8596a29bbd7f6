/*
 * Supplies the text of one of two delete statements, chosen by kind; only createQuery depends on
 * kind.
 */
package model;

import app.config.state.ConfigurableHolder;

import database.DatabaseSession;
import database.StatementPool;

/**
 * The delete statements of the work progress DAO: kind 0 deletes the progress of one work spec
 * (its id bound as parameter 1), kind 1 deletes all progress.
 */
public final class ValueBinder extends StatementPool {
    public final ConfigurableHolder dao;
    public final int kind;

    public ValueBinder(ConfigurableHolder dao, DatabaseSession database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The kind is fixed at construction, so a given instance always returns the same text.
        switch (kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 1:
                return "DELETE FROM WorkProgress";
            default:
                // Any other kind, such as the 4 that StatementBinder uses, fails only when the
                // query is requested.
                throw new IllegalStateException("Unknown statement kind " + kind);
        }
    }
}
