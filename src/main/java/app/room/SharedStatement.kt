/*
 * Lends one lazily compiled statement at a time through an atomic flag. acquire claims it with
 * compareAndSet; when it is taken, it compiles a throwaway statement from createQuery. release
 * frees the flag only for the shared statement, so each acquire must be paired with a release of
 * the statement it returned.
 */
package app.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dispatch.ComponentFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A statement of [database] that is compiled once and lent out to one caller at a time; a caller
 * that finds it lent out gets a freshly compiled one.
 */
abstract class SharedStatement(val database: RoomDatabase) {
    private val lock = AtomicBoolean(false)

    /**
     * Built by the component factory on first access, not at construction.
     */
    private val stmt: SupportSQLiteStatement by lazy { ComponentFactory(4, this).invoke() as SupportSQLiteStatement }

    /** The SQL of the statement. */
    abstract fun createQuery(): String

    /** The shared statement when it is free, otherwise a new one; hand it back with [release]. */
    fun acquire(): SupportSQLiteStatement {
        database.assertNotMainThread()
        return if (lock.compareAndSet(false, true)) {
            stmt
        } else {
            // Only a fresh compile checks for a suspending transaction; the shared path skips that
            // check.
            database.assertNotSuspendingTransaction()
            database.openHelper.writableDatabase.compileStatement(createQuery())
        }
    }

    /** Gives the shared statement back; a statement compiled for one caller is just dropped. */
    fun release(statement: SupportSQLiteStatement) {
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
