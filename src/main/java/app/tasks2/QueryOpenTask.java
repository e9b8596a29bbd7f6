/*
 * Serves two unrelated callbacks by reinterpreting its four untyped fields. As a ResultCallback it
 * registers a completer for opening a capture session; as a StoreFunction it runs a raw SQL query
 * on a database and hands the cursor to a result builder. The field names match the store use only
 * loosely, so each method's casts, not the names, define what the fields hold.
 */
package app.tasks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.camera.CameraUnavailableException;
import app.camera.SessionStateHolder;
import app.cameracore.CaptureSetupException;
import app.capture.SessionRequest;
import app.config.state.ConfigurableHolder;
import app.events.QueryResult;
import app.eventstore.CarouselListener;
import app.eventstore.StoreFunction;
import app.futures.CompletionToken;
import app.futures.ResultCallback;
import app.nav.NavigationUtils;
import app.render.MultiTask;
import app.transport.TransportFormat;

import com.google.android.gms.internal.measurement.u4;

import java.util.List;
import java.util.Map;

public final class QueryOpenTask implements ResultCallback, StoreFunction {
    public final Object sql;
    public final Object cache;
    public final Object store;
    public final Object listener;

    /**
     * The arguments are stored in the order sql, store, cache, listener; both methods read them
     * positionally by field.
     */
    public QueryOpenTask(Object sql, Object store, Object cache, Object listener) {
        this.sql = sql;
        this.store = store;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final Object attachCompleter(CompletionToken completer) throws CameraUnavailableException, CaptureSetupException {
        AnimationRequest session = (AnimationRequest) this.sql;
        List surfaces = (List) this.store;
        SessionStateHolder stateHolder = (SessionStateHolder) this.cache;
        SessionRequest request = (SessionRequest) this.listener;
        // Preparing outputs, the single-assignment check and storing the completer happen under
        // the session lock, so two concurrent calls cannot both pass the null check.
        synchronized (session.lock) {
            session.prepareOutputs(surfaces);
            // A second call for the same session fails this check, because openCompleter is
            // already set.
            NavigationUtils.checkState("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);
            session.openCompleter = completer;
            ((u4) stateHolder.tracker).n(request);
            // The returned string serves only as a label for the completer.
            return "openCaptureSession[session=" + session + "]";
        }
    }

    @Override
    public final Object apply(Object obj) {
        CarouselListener eventStore = (CarouselListener) this.sql;
        String query = (String) this.store;
        Map map = (Map) this.cache;
        ConfigurableHolder holder = (ConfigurableHolder) this.listener;
        TransportFormat format = CarouselListener.defaultFormat;
        eventStore.getClass();
        // Runs the query with no bound arguments, so query must be complete SQL with no
        // placeholders.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery(query, new String[0]);
        // The cursor is passed to useCursor together with a kind-9 MultiTask that carries the
        // store, map and holder to build the result.
        return (QueryResult) CarouselListener.useCursor(rawQuery, new MultiTask(9, eventStore, map, holder));
    }
}
