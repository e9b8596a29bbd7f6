/*
 * Lazily builds one PreferenceStore per delegate on the first getValue call, then returns that
 * same instance on every later call. Construction uses the caller's application context, the
 * migration list produced by the callback, and the scope. It also uses a FileProducer wrapping
 * TaskRunner variant 0, which derives the backing file from the delegate's name. A null corruption
 * handler is replaced by DefaultPolicy. Access is double-checked: the volatile field is read
 * without locking, then re-read under lock, so concurrent first calls create only one store.
 */
package app.settings2;

import common.Checks;

import android.content.Context;

import com.google.android.gms.internal.ads.y01;

import coroutines.TaskScope;

import fn.Callback;

import handlers.FileCorruptionHandler;

import java.util.List;

import prefstore.FileProducer;
import app.dispatch.PreferenceStore;

import reflection.PropertyRef;

import store.CorruptionPolicy;
import store.DefaultPolicy;
import store.FileStore;
import store.MigrationTask;

public final class PreferencesDelegate {
    public final FileCorruptionHandler corruptionHandler;
    public final Callback produceMigrations;
    public final String name;
    public final TaskScope scope;
    /**
     * Private monitor, so outside code cannot contend on it.
     */
    public final Object lock = new Object();
    /**
     * Volatile makes a store published inside the lock visible to threads that take the unlocked
     * fast path.
     */
    public volatile PreferenceStore instance = null;

    public PreferencesDelegate(String name, FileCorruptionHandler corruptionHandler, Callback produceMigrations, TaskScope scope) {
        Checks.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    /**
     * thisRef must be a Context or the cast throws; property is only null-checked and is otherwise
     * unused.
     */
    public final PreferenceStore getValue(Object thisRef, PropertyRef property) {
        Context context = (Context) thisRef;
        Checks.checkNotNullParameter(context, "thisRef");
        Checks.checkNotNullParameter(property, "property");
        PreferenceStore store = this.instance;
        if (store == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    // The application context is used, so the store is not tied to whichever
                    // component first asked for it.
                    Context applicationContext = context.getApplicationContext();
                    CorruptionPolicy policy = this.corruptionHandler;
                    Callback migrationsProducer = this.produceMigrations;
                    Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The migration callback runs at most once, inside the lock, and must return a
                    // List.
                    List list = (List) migrationsProducer.invoke(applicationContext);
                    TaskScope taskScope = this.scope;
                    // Variant 0 carries this delegate so that, when invoked, it can read name and
                    // build the file path.
                    TaskRunner taskRunner = new TaskRunner(applicationContext, 0, this);
                    Checks.checkNotNullParameter(list, "migrations");
                    Checks.checkNotNullParameter(taskScope, "scope");
                    FileProducer fileProducer = new FileProducer(taskRunner, 0);
                    if (policy == null) {
                        policy = new DefaultPolicy();
                    }
                    // Once this assignment runs, later callers see a non-null instance and skip
                    // the whole block.
                    this.instance = new PreferenceStore(new FileStore(fileProducer, y01.u(new MigrationTask(list, null)), policy, taskScope));
                }
                // Re-reading under the lock returns the store created here or by a thread that won
                // the race.
                store = this.instance;
                Checks.checkNotNull(store);
            }
        }
        return store;
    }
}
