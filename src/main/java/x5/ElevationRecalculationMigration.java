/*
 * Recomputes the elevation of every row in locations for version 6 to 7. It reads each row's uid,
 * altitude and stored elevation into IdDistanceSurfaceAltitude holders and closes the cursor. It
 * then sets elevation to altitude minus the stored value, one row at a time. A row missing either
 * value ends with a NULL elevation.
 */
package x5;

import common.w_2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ElevationRecalculationMigration extends BaseMigration {
    public static final ElevationRecalculationMigration INSTANCE = new ElevationRecalculationMigration();

    public ElevationRecalculationMigration() {
        super(6, 7);
    }


    @Override
    public final void applyChanges(SupportSQLiteDatabase supportSQLiteDatabase) {
        List<IdDistanceSurfaceAltitude> locations = new LinkedList<>();
        // All rows are gathered and the cursor is closed before any UPDATE runs against the same
        // table.
        Cursor cursor = supportSQLiteDatabase.query("SELECT * FROM locations;");
        try {
            while (cursor.moveToNext()) {
                String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
                int altitudeIndex = cursor.getColumnIndexOrThrow("altitude");
                Double altitude = cursor.isNull(altitudeIndex) ? null
                        : Double.valueOf(cursor.getDouble(altitudeIndex));
                int elevationIndex = cursor.getColumnIndexOrThrow("elevation");
                Double elevation = null;
                if (!cursor.isNull(elevationIndex)) {
                    elevation = cursor.getDouble(elevationIndex);
                }
                w_2.d(uid);
                // The stored elevation is kept as the distance to the surface.
                locations.add(new IdDistanceSurfaceAltitude(uid, elevation, altitude));
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed through closeFinally and the same throwable
            // propagates, so migrate rolls the transaction back.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);

        Iterator<IdDistanceSurfaceAltitude> it = locations.iterator();
        while (it.hasNext()) {
            IdDistanceSurfaceAltitude value = it.next();
            Double altitude = value.altitude;
            Double distanceSurface = value.distanceSurface;
            Double newElevation = null;
            if (altitude != null && distanceSurface != null) {
                // Example: altitude 350.0 with a stored elevation of 20.0 gives a new elevation of
                // 330.0.
                newElevation = altitude - distanceSurface;
            }

            // A null newElevation is concatenated as the text null, which SQL reads as NULL. The
            // uid is quoted as a string, matching the TEXT uid created by the version 5 to 6
            // migration.
            supportSQLiteDatabase.execSQL("UPDATE locations SET elevation = " + newElevation + " WHERE uid = '" + value.uid + "';");
        }
    }
}
