/*
 * Data-access object over a Room database that holds the statement adapters the task classes in
 * this package run for inserts, updates and deletes, and that attaches text rows to style ids.
 * Callers build a LongMap with an empty ArrayList per style id, then call loadTextsForStyles,
 * which fills those lists from the drawable_text table with one IN query. When there are more ids
 * than one query can take, the ids are handed to a callback in batches instead.
 */
package app.drawable.db;

import android.database.Cursor;

import collection.LongMap;

import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase_Impl;

import cursorutil.CursorColumns;

import db.dao.DeleteAllQuery;
import db.dao.DeletionUpdateAdapter;
import db.dao.InsertionAdapter;

import dbsupport.DaoCallback;
import dbsupport.Queries;

import java.util.ArrayList;
import java.util.TreeMap;

import app.drawable.DrawableTextProperties;

import runtime.RuntimeChecks;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DrawableDao implements UserDataProvider {

    public static final int ZERO = 0;
    public final DeleteAllQuery styleTextsAdapter;
    public final RoomDatabase database;
    public final InsertionAdapter insertStyleAdapter;
    public final InsertionAdapter insertTextAdapter;
    public final DeletionUpdateAdapter updateStyleAdapter;
    public final DeletionUpdateAdapter deleteStyleAdapter;
    public final DeletionUpdateAdapter deleteTextAdapter;

    /**
     * Rejects a null database before storing it. Every adapter is built on that same instance, so
     * the task classes can wrap adapter calls in transactions begun on the database field.
     */
    public DrawableDao(DrawableDatabase_Impl __db) {
        RuntimeChecks.checkArgumentNotNull(__db, "__db");
        this.database = __db;
        this.insertStyleAdapter = new InsertionAdapter(__db, 1);
        this.insertTextAdapter = new InsertionAdapter(__db, 2);
        this.updateStyleAdapter = new DeletionUpdateAdapter(__db, 2);
        this.deleteStyleAdapter = new DeletionUpdateAdapter(__db, 3);
        new DeletionUpdateAdapter(__db, 4);
        this.deleteTextAdapter = new DeletionUpdateAdapter(__db, 5);
        this.styleTextsAdapter = new DeleteAllQuery(__db, 2);
    }

    /**
     * Fills, in place, the lists held as map values, and returns without querying when the map is
     * empty. The caller reads the results from its own map afterwards.
     */
    public static final void loadTextsForStyles(DrawableDao dao, LongMap longSparseArray) {
        boolean isEmpty = longSparseArray.size() == 0;
        if (!isEmpty) {
            // 999 keeps each IN list within SQLite's long-standing default limit on bound
            // parameters per statement. For example, a map of 2500 keys is handed over as chunks
            // of 999, 999 and 502.
            if (longSparseArray.size() > 999) {
                // Load the keys in chunks of at most 999
                DaoCallback callback = new DaoCallback(28, dao);
                // One map is reused for every chunk and cleared after each full batch. The final
                // partial batch is sent only if it holds at least one key, so 1998 keys give
                // exactly two calls.
                LongMap longSparseArray2 = new LongMap(999);
                int size = longSparseArray.size();
                int i = ZERO;
                loop0: while (true) {
                    int i3 = 0;
                    while (i < size) {
                        longSparseArray2.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                        i++;
                        if (++i3 == 999) {
                            callback.invoke(longSparseArray2);
                            longSparseArray2.clear();
                            continue loop0;
                        }
                    }
                    if (i3 > 0) {
                        callback.invoke(longSparseArray2);
                    }
                    return;
                }
            }
            // The column order here fixes the positional reads below: index 0 is id, 1 is
            // style_id, 2 is text, and so on up to 16.
            StringBuilder sb = new StringBuilder("SELECT `id`,`style_id`,`text`,`enabled`,`mode`,`text_style`,`color`,`horizontal_rotation`,`horizontal_text_size`,`horizontal_position_x`,`horizontal_position_y`,`vertical_rotation`,`vertical_text_size`,`vertical_position_x`,`vertical_position_y`,`horizontal_should_swizzle`,`vertical_should_swizzle` FROM `drawable_text` WHERE `style_id` IN (");
            int size2 = longSparseArray.size();
            for (int i5 = 0; i5 < size2; i5++) {
                sb.append("?");
                if (i5 < size2 - 1) {
                    sb.append(",");
                }
            }
            sb.append(")");
            String sql = sb.toString();
            RuntimeChecks.checkResultNotNull(sql, "toString(...)");
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery _statement = Queries.acquire(size2 + ZERO, sql);
            int size3 = longSparseArray.size();
            int i6 = 1;
            // Binding indexes are 1-based, so key i of the map goes to parameter i+1, in the same
            // order as the placeholders.
            for (int i7 = ZERO; i7 < size3; i7++) {
                _statement.bindLong(i6, longSparseArray.keyAt(i7));
                i6++;
            }
            Cursor cursor = RuntimeChecks.query(dao.database, _statement, false);
            try {
                int columnIndex = CursorColumns.findColumnIndex(cursor, "style_id");
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        // Matches each row by its style_id column. If the column is absent nothing
                        // is added, and a row whose id has no list in the map gets null here and
                        // is skipped.
                        Object obj = longSparseArray.get(cursor.getLong(columnIndex), null);
                        ArrayList list = (ArrayList) obj;
                        if (list != null) {
                            long id = cursor.getLong(ZERO);
                            long styleId = cursor.getLong(1);
                            String text = cursor.getString(2);
                            RuntimeChecks.checkResultNotNull(text, "getString(...)");
                            // Integer columns 3, 15 and 16 become booleans by comparing with zero,
                            // so any nonzero value reads as true.
                            list.add(new DrawableTextProperties(
                                    id,
                                    styleId,
                                    text,
                                    cursor.getInt(3) != 0,
                                    cursor.getInt(4),
                                    cursor.getInt(5),
                                    cursor.getInt(6),
                                    cursor.getDouble(7),
                                    cursor.getDouble(8),
                                    cursor.getDouble(9),
                                    cursor.getDouble(10),
                                    cursor.getDouble(11),
                                    cursor.getDouble(12),
                                    cursor.getDouble(13),
                                    cursor.getDouble(14),
                                    cursor.getInt(15) != 0,
                                    cursor.getInt(16) != 0
                            ));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
