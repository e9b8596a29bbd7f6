/*
 * Provides small stateless conversions selected by an integer kind, mostly for an event store's
 * database access. Several kinds read cursors: testing for rows, reading a single long, or turning
 * rows into transport contexts; kind 24 chains a query to kind 28. Others return constants, wrap a
 * value, or turn a timeout cause into a StorageTimeoutException.
 */
package app.tasks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.core.ValueHolder;
import app.eventstore.CarouselListener;
import app.eventstore.StoreFunction;
import app.functions.Mapper;
import app.priority.PriorityMapping;
import app.render.SnapshotTask;
import app.storage.StorageTimeoutException;
import app.surface.OutputConfig;
import app.surface.SurfaceDefaults;
import app.surface.SurfaceSpec;
import app.transport.TransportContexts;
import app.transport.TransportFormat;
import app.transport.TransportHandler;
import app.work.FailureListener;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper implements Mapper, ResultCheck, FailureListener, TransportHandler, StoreFunction {
    // Selects which mapping apply() performs.
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    /**
     * Kind 1 and any kind without its own case fall to default and test whether the cursor has
     * rows.
     */
    @Override
    public final Object apply(Object obj) {
        boolean hasRows = true;
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                Cursor cursor = (Cursor) obj;
                TransportFormat countFormat = CarouselListener.defaultFormat;
                // A count of zero or less yields false; for example, a cursor with 3 rows gives
                // true.
                if (cursor.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 2:
                // True when any element of the list equals Boolean.TRUE, so an empty list gives
                // false.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 3:
                int i = CapturePipeline.counter;
                return Boolean.FALSE;
            case 6:
                SurfaceSpec spec = SurfaceDefaults.defaultSpec;
                return null;
            case 10:
                return new SnapshotTask((OutputConfig) obj);
            case 24:
                TransportFormat queryFormat = CarouselListener.defaultFormat;
                // Selects each transport context that has at least one event, with DISTINCT
                // removing repeats, and maps the rows through kind 28.
                return (List) CarouselListener.useCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ResultMapper(28));
            case 25:
                TransportFormat openFormat = CarouselListener.defaultFormat;
                // Wraps the cause passed in, so obj must be a Throwable.
                throw new StorageTimeoutException("Timed out while trying to open db.", (Throwable) obj);
            case 26:
                TransportFormat valueFormat = CarouselListener.defaultFormat;
                Cursor cursor2 = (Cursor) obj;
                // Returns the first column of the first row as a long, or 0 when the cursor has no
                // rows.
                if (cursor2.moveToNext()) {
                    return (Long) cursor2.getLong(0);
                }
                return (Long) 0L;
            case 27:
                TransportFormat lockFormat = CarouselListener.defaultFormat;
                throw new StorageTimeoutException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 28:
                TransportFormat contextFormat = CarouselListener.defaultFormat;
                Cursor cursor3 = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Column 0 (_id) is skipped; columns 1 to 3 are the backend name, the priority and
                // the extras, matching the SELECT in kind 24.
                while (cursor3.moveToNext()) {
                    ValueHolder builder = TransportContexts.builder();
                    builder.setBackendName(cursor3.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor3.getInt(2)));
                    String string = cursor3.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a NULL
                    // column stays null.
                    builder.second = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.buildContext());
                }
                return arrayList;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
