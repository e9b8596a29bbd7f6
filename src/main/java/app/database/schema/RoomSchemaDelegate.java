/*
 * Builds, drops and checks the SQLite tables of one of three Room databases, and which one is
 * fixed by the constructor that ran. Every callback switches on variant, so each database has one
 * branch that issues the CREATE statements and one that describes the same tables as ColumnSpec,
 * ForeignKeySpec and IndexSpec values for comparison with the live file. The work tables hang off
 * WorkSpec through cascading foreign keys, and onOpen turns enforcement on for that variant alone.
 * The create, drop and open callbacks also pass the connection on to the database object, but only
 * when it is a BaseDatabase.
 */
package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;


import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase_Impl;
import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;

import persistence.BaseDatabase;

import tableinfo.ColumnSpec;
import tableinfo.ForeignKeySpec;
import tableinfo.IndexSpec;
import tableinfo.TableSpec;

/**
 * Creates and checks the tables of three separate Room databases; the constructor used fixes the
 * variant, and the variant picks the branch in both methods. The two methods must stay in step:
 * every table, column, key and index built in createAllTables needs a matching entry in
 * onValidateSchema for that variant, or validation reports a mismatch.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    // 0 = work database, 1 = location database, 2 = drawable database
    public final int variant;
    /**
     * Held only for the lifecycle hooks; its declared type is RoomDatabase, so each hook tests at
     * run time whether it is a BaseDatabase before casting, and does nothing for any other
     * database.
     */
    public final RoomDatabase database;

    /**
     * Passes 12 to the Room delegate as the schema version and sets variant 0, so every switch
     * below takes its first branch and works on the seven work tables.
     */
    public RoomSchemaDelegate(WorkDatabase_Impl db) {
        super(12);
        this.variant = 0;
        this.database = db;
    }

    /**
     * Passes 10 as the schema version and sets variant 1, which selects the single locations table
     * in each switch.
     */
    public RoomSchemaDelegate(LocationDatabase_Impl db) {
        super(10);
        this.variant = 1;
        this.database = db;
    }

    /**
     * Passes 1 as the schema version and sets variant 2, which no case names, so every switch
     * handles it in its default branch.
     */
    public RoomSchemaDelegate(DrawableDatabase_Impl db) {
        super(1);
        this.variant = 2;
        this.database = db;
    }

    /**
     * Every statement uses IF NOT EXISTS, so a second call on a database that already has these
     * tables does nothing. An existing table is skipped without comparing its columns, so a table
     * of an older shape stays as it is; onValidateSchema is what detects that.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Only the constructors set variant, to 0, 1 or 2; any value other than 0 or 1 falls to
        // default and builds the drawable tables.
        switch (this.variant) {
            case 0:
                // The two-column key allows one row per (work_spec_id, prerequisite_id) pair, so
                // adding the same pair twice is rejected. Both columns point at WorkSpec.id, and
                // with foreign keys on, deleting or renaming a WorkSpec id deletes or rewrites the
                // matching rows here. SQLite accepts the reference before WorkSpec exists because
                // foreign keys are checked on writes, not at CREATE TABLE.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "Dependency" + "` ("
                        + "`work_spec_id` TEXT NOT NULL, "
                        + "`prerequisite_id` TEXT NOT NULL, "
                        + "PRIMARY KEY(`work_spec_id`, `prerequisite_id`), "
                        + "FOREIGN KEY(`work_spec_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE , "
                        + "FOREIGN KEY(`prerequisite_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign key column gets its own index, so lookups by either id, including
                // those a cascade makes when a WorkSpec row changes, need not scan the table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` "
                        + "ON `" + "Dependency" + "` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` "
                        + "ON `" + "Dependency" + "` (`prerequisite_id`)");
                // Every other work table references this one through its TEXT id. Only
                // input_merger_class_name, required_network_type and content_uri_triggers accept
                // NULL; the other 22 columns are NOT NULL with no DEFAULT, so every insert must
                // supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "WorkSpec" + "` ("
                        + "`id` TEXT NOT NULL, "
                        + "`state` INTEGER NOT NULL, "
                        + "`worker_class_name` TEXT NOT NULL, "
                        + "`input_merger_class_name` TEXT, "
                        + "`input` BLOB NOT NULL, "
                        + "`output` BLOB NOT NULL, "
                        + "`initial_delay` INTEGER NOT NULL, "
                        + "`interval_duration` INTEGER NOT NULL, "
                        + "`flex_duration` INTEGER NOT NULL, "
                        + "`run_attempt_count` INTEGER NOT NULL, "
                        + "`backoff_policy` INTEGER NOT NULL, "
                        + "`backoff_delay_duration` INTEGER NOT NULL, "
                        + "`period_start_time` INTEGER NOT NULL, "
                        + "`minimum_retention_duration` INTEGER NOT NULL, "
                        + "`schedule_requested_at` INTEGER NOT NULL, "
                        + "`run_in_foreground` INTEGER NOT NULL, "
                        + "`out_of_quota_policy` INTEGER NOT NULL, "
                        + "`required_network_type` INTEGER, "
                        + "`requires_charging` INTEGER NOT NULL, "
                        + "`requires_device_idle` INTEGER NOT NULL, "
                        + "`requires_battery_not_low` INTEGER NOT NULL, "
                        + "`requires_storage_not_low` INTEGER NOT NULL, "
                        + "`trigger_content_update_delay` INTEGER NOT NULL, "
                        + "`trigger_max_content_delay` INTEGER NOT NULL, "
                        + "`content_uri_triggers` BLOB, "
                        + "PRIMARY KEY(`id`))");
                // These two index names and columns must match the WorkSpec index set in
                // onValidateSchema exactly, or validation fails on WorkSpec.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` "
                        + "ON `" + "WorkSpec" + "` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` "
                        + "ON `" + "WorkSpec" + "` (`period_start_time`)");
                // The key (tag, work_spec_id) lets one work carry many tags and one tag cover many
                // works, but rejects the same pair twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "WorkTag" + "` ("
                        + "`tag` TEXT NOT NULL, "
                        + "`work_spec_id` TEXT NOT NULL, "
                        + "PRIMARY KEY(`tag`, `work_spec_id`), "
                        + "FOREIGN KEY(`work_spec_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE )");
                // tag leads the primary key, so a lookup by work_spec_id alone, as the cascade
                // from WorkSpec makes, relies on this separate index.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` "
                        + "ON `" + "WorkTag" + "` (`work_spec_id`)");
                // work_spec_id alone is the key, so a work has at most one system_id row. No index
                // is created here, and the validation branch expects an empty index set to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "SystemIdInfo" + "` ("
                        + "`work_spec_id` TEXT NOT NULL, "
                        + "`system_id` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`work_spec_id`), "
                        + "FOREIGN KEY(`work_spec_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same shape as WorkTag: the pair (name, work_spec_id) is unique, and a separate
                // index on work_spec_id follows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "WorkName" + "` ("
                        + "`name` TEXT NOT NULL, "
                        + "`work_spec_id` TEXT NOT NULL, "
                        + "PRIMARY KEY(`name`, `work_spec_id`), "
                        + "FOREIGN KEY(`work_spec_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` "
                        + "ON `" + "WorkName" + "` (`work_spec_id`)");
                // One progress blob per work, keyed by work_spec_id; the cascade removes it
                // together with its WorkSpec row. No extra index is created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "WorkProgress" + "` ("
                        + "`work_spec_id` TEXT NOT NULL, "
                        + "`progress` BLOB NOT NULL, "
                        + "PRIMARY KEY(`work_spec_id`), "
                        + "FOREIGN KEY(`work_spec_id`) "
                            + "REFERENCES `" + "WorkSpec" + "`(`id`) "
                                + "ON UPDATE CASCADE ON DELETE CASCADE )");
                // Stands alone with no foreign key. Rows are found by TEXT key, and long_value may
                // be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "Preference" + "` ("
                        + "`key` TEXT NOT NULL, "
                        + "`long_value` INTEGER, "
                        + "PRIMARY KEY(`key`))");
                // Room's bookkeeping table is created in every branch. Its fixed id 42, written
                // with INSERT OR REPLACE, overwrites the same row on each call, so repeated runs
                // leave exactly one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity_hash string differs in each branch, so each database file records
                // its own value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // id is the TEXT key. Besides id, only synced, latitude, longitude, save_date,
                // location_read_date and raw_provider are NOT NULL, so an insert may leave the
                // other seventeen columns NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "locations" + "` ("
                        + "`id` TEXT NOT NULL, "
                        + "`name` TEXT, "
                        + "`photo_path` TEXT, "
                        + "`cloud_photo_name` TEXT, "
                        + "`clear_photo_path` TEXT, "
                        + "`cloud_clear_photo_name` TEXT, "
                        + "`synced` INTEGER NOT NULL, "
                        + "`latitude` REAL NOT NULL, "
                        + "`longitude` REAL NOT NULL, "
                        + "`save_date` INTEGER NOT NULL, "
                        + "`location_read_date` INTEGER NOT NULL, "
                        + "`altitude` REAL, "
                        + "`altitude_accuracy` REAL, "
                        + "`altitude_api` REAL, "
                        + "`horizontal_accuracy` REAL, "
                        + "`city_postcode` TEXT, "
                        + "`state` TEXT, "
                        + "`country` TEXT, "
                        + "`street_with_building_number` TEXT, "
                        + "`raw_provider` TEXT NOT NULL, "
                        + "`number_of_satellites` INTEGER, "
                        + "`number_of_used_satellites` INTEGER, "
                        + "`tags` TEXT, "
                        + "`notification_radius` REAL, "
                        + "PRIMARY KEY(`id`))");
                // The index lies on the key column id; validation expects it under this name, on
                // id, ascending and not unique.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_id` ON `" + "locations" + "` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row upsert as in the work branch, with this database's own string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84fd7b8d9e7d0c6e4da7b10b5f41f519')");
                break;
            default:
                // INTEGER PRIMARY KEY AUTOINCREMENT makes id the rowid. An insert that omits id
                // gets a value above any used before in this table, and ids of deleted rows are
                // not handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "drawable_style" + "` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`name` TEXT NOT NULL, "
                        + "`data_list_key` TEXT NOT NULL)");
                // These two index names must match the two IndexSpec entries for drawable_style in
                // the default branch of onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_drawable_style_id` ON `"
                        + "drawable_style" + "` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_drawable_style_data_list_key` ON `"
                        + "drawable_style" + "` (`data_list_key`)");
                // style_id is a plain INTEGER with no FOREIGN KEY clause, so SQLite does not link
                // it to drawable_style: deleting a style leaves its text rows untouched, and no
                // index is built for it. All 17 columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `"
                        + "drawable_text" + "` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`style_id` INTEGER NOT NULL, "
                        + "`text` TEXT NOT NULL, "
                        + "`enabled` INTEGER NOT NULL, "
                        + "`mode` INTEGER NOT NULL, "
                        + "`text_style` INTEGER NOT NULL, "
                        + "`color` INTEGER NOT NULL, "
                        + "`horizontal_rotation` REAL NOT NULL, "
                        + "`horizontal_text_size` REAL NOT NULL, "
                        + "`horizontal_position_x` REAL NOT NULL, "
                        + "`horizontal_position_y` REAL NOT NULL, "
                        + "`vertical_rotation` REAL NOT NULL, "
                        + "`vertical_text_size` REAL NOT NULL, "
                        + "`vertical_position_x` REAL NOT NULL, "
                        + "`vertical_position_y` REAL NOT NULL, "
                        + "`horizontal_should_swizzle` INTEGER NOT NULL, "
                        + "`vertical_should_swizzle` INTEGER NOT NULL)");
                // The only index on drawable_text, on its key column id; the validation branch
                // lists exactly this one.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_drawable_text_id` ON `" + "drawable_text" + "` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // One row for this database's string, replaced in place as in the other branches.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5dda8b820239098c9d3e79ccf4979d9b')");
                break;
        }
    }

    /**
     * Drops the tables of this variant, as a migration without a path does before createAllTables.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped in any branch; the next createAllTables overwrites its
        // single row through INSERT OR REPLACE.
        switch (this.variant) {
            case 0:
                // DROP TABLE also removes the table's indexes, so no DROP INDEX is needed, and IF
                // EXISTS lets this run on a file where some tables were never built.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                // When foreign keys are on, SQLite deletes WorkSpec's rows before it drops the
                // table, and the cascades clear matching rows in WorkTag, SystemIdInfo, WorkName
                // and WorkProgress, which are dropped right after.
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                break;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `locations`");
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS `drawable_style`");
                db.execSQL("DROP TABLE IF EXISTS `drawable_text`");
                break;
        }
        // The hook runs after the drops, so a BaseDatabase sees the connection with this variant's
        // tables already gone.
        if (this.database instanceof BaseDatabase) {
            ((BaseDatabase) this.database).onTablesDropped(db);
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Forwards the newly created connection only when the database is a BaseDatabase;
        // otherwise the callback does nothing.
        if (this.database instanceof BaseDatabase) {
            ((BaseDatabase) this.database).onCreated(db);
        }
    }

    /**
     * The work tables cascade through foreign keys, so those are switched on for them. Only the
     * app's own databases (BaseDatabase) are opened through this delegate; WorkManager opens its
     * database with its own.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // SQLite starts each connection with foreign key enforcement off, so this must run on
        // every open. Without it, the CASCADE clauses of the work tables never fire and child rows
        // outlive their WorkSpec. The other variants declare no foreign keys, so they skip it.
        if (this.variant == 0) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        if (this.database instanceof BaseDatabase) {
            ((BaseDatabase) this.database).onOpened(db);
        }
    }

    /**
     * Builds the expected shape of each table and compares it with what
     * TableSpec.read returns from the live database. Tables are checked in order
     * and the first mismatch returns at once, so later tables go unchecked and the message names
     * only that first table. room_master_table is never compared.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // A branch returns a true result only after every table in it has matched. For example,
        // the work branch must pass all seven comparisons, Dependency through Preference, to reach
        // its final return.
        switch (this.variant) {
            case 0: {
                // In each ColumnSpec, the boolean follows the column's NOT NULL in
                // createAllTables, and the number after it gives the column's place in the PRIMARY
                // KEY list, 0 for none. Here 1 and 2 match PRIMARY KEY(work_spec_id,
                // prerequisite_id).
                HashMap<String, ColumnSpec> _columnsDependency = new HashMap<String, ColumnSpec>(2);
                _columnsDependency.put("work_spec_id", new ColumnSpec("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsDependency.put("prerequisite_id", new ColumnSpec("prerequisite_id", true, 2, "TEXT", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysDependency = new HashSet<ForeignKeySpec>(2);
                // Both keys name WorkSpec, CASCADE twice, the child column and the parent column
                // id, matching the two FOREIGN KEY clauses that declare ON UPDATE and ON DELETE
                // CASCADE.
                _foreignKeysDependency.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _foreignKeysDependency.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // These two entries must carry the same names and columns as the CREATE INDEX
                // statements for Dependency.
                final HashSet<IndexSpec> _indicesDependency = new HashSet<IndexSpec>(2);
                _indicesDependency.add(new IndexSpec("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                _indicesDependency.add(new IndexSpec("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                final TableSpec _infoDependency = new TableSpec("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // Reads the live Dependency table. The expected spec is built first and compared
                // only once, through equals.
                final TableSpec _existingDependency = TableSpec.read(db, "Dependency");
                if (!_infoDependency.equals(_existingDependency)) {
                    // The message is the table name with a model class, then the expected and the
                    // found specs on separate lines. For example, if an index were missing, both
                    // blocks would print and the difference would show in their index lists.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                            + " Expected:\n" + _infoDependency + "\n"
                            + " Found:\n" + _existingDependency);
                }
                // The capacity of 25 equals the number of WorkSpec columns put below.
                final HashMap<String, ColumnSpec> _columnsWorkSpec = new HashMap<String, ColumnSpec>(25);
                // id is the only key column, so only it has position 1; every other WorkSpec
                // column has 0.
                _columnsWorkSpec.put("id", new ColumnSpec("id", true, 1, "TEXT", 1, null));
                _columnsWorkSpec.put("state", new ColumnSpec("state", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("worker_class_name", new ColumnSpec("worker_class_name", true, 0, "TEXT", 1, null));
                // One of the three WorkSpec columns marked false, matching the three columns that
                // lack NOT NULL in the CREATE statement.
                _columnsWorkSpec.put("input_merger_class_name", new ColumnSpec("input_merger_class_name", false, 0, "TEXT", 1, null));
                _columnsWorkSpec.put("input", new ColumnSpec("input", true, 0, "BLOB", 1, null));
                _columnsWorkSpec.put("output", new ColumnSpec("output", true, 0, "BLOB", 1, null));
                _columnsWorkSpec.put("initial_delay", new ColumnSpec("initial_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("interval_duration", new ColumnSpec("interval_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("flex_duration", new ColumnSpec("flex_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("run_attempt_count", new ColumnSpec("run_attempt_count", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("backoff_policy", new ColumnSpec("backoff_policy", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("backoff_delay_duration", new ColumnSpec("backoff_delay_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("period_start_time", new ColumnSpec("period_start_time", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("minimum_retention_duration", new ColumnSpec("minimum_retention_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("schedule_requested_at", new ColumnSpec("schedule_requested_at", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("run_in_foreground", new ColumnSpec("run_in_foreground", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("out_of_quota_policy", new ColumnSpec("out_of_quota_policy", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("required_network_type", new ColumnSpec("required_network_type", false, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_charging", new ColumnSpec("requires_charging", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_device_idle", new ColumnSpec("requires_device_idle", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_battery_not_low", new ColumnSpec("requires_battery_not_low", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_storage_not_low", new ColumnSpec("requires_storage_not_low", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("trigger_content_update_delay", new ColumnSpec("trigger_content_update_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("trigger_max_content_delay", new ColumnSpec("trigger_max_content_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("content_uri_triggers", new ColumnSpec("content_uri_triggers", false, 0, "BLOB", 1, null));
                // WorkSpec references no other table, so its foreign key set is empty and must
                // also be empty in the live table.
                final HashSet<ForeignKeySpec> _foreignKeysWorkSpec = new HashSet<ForeignKeySpec>(0);
                final HashSet<IndexSpec> _indicesWorkSpec = new HashSet<IndexSpec>(2);
                _indicesWorkSpec.add(new IndexSpec("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                _indicesWorkSpec.add(new IndexSpec("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                final TableSpec _infoWorkSpec = new TableSpec("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                final TableSpec _existingWorkSpec = TableSpec.read(db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                            + " Expected:\n" + _infoWorkSpec + "\n"
                            + " Found:\n" + _existingWorkSpec);
                }
                // tag is 1 and work_spec_id is 2, the order of PRIMARY KEY(tag, work_spec_id);
                // swapping them in either method would break the match.
                final HashMap<String, ColumnSpec> _columnsWorkTag = new HashMap<String, ColumnSpec>(2);
                _columnsWorkTag.put("tag", new ColumnSpec("tag", true, 1, "TEXT", 1, null));
                _columnsWorkTag.put("work_spec_id", new ColumnSpec("work_spec_id", true, 2, "TEXT", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysWorkTag = new HashSet<ForeignKeySpec>(1);
                _foreignKeysWorkTag.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexSpec> _indicesWorkTag = new HashSet<IndexSpec>(1);
                _indicesWorkTag.add(new IndexSpec("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSpec _infoWorkTag = new TableSpec("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                final TableSpec _existingWorkTag = TableSpec.read(db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                            + " Expected:\n" + _infoWorkTag + "\n"
                            + " Found:\n" + _existingWorkTag);
                }
                // work_spec_id is the whole key, so it alone has position 1, and system_id has 0.
                final HashMap<String, ColumnSpec> _columnsSystemIdInfo = new HashMap<String, ColumnSpec>(2);
                _columnsSystemIdInfo.put("work_spec_id", new ColumnSpec("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsSystemIdInfo.put("system_id", new ColumnSpec("system_id", true, 0, "INTEGER", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysSystemIdInfo = new HashSet<ForeignKeySpec>(1);
                _foreignKeysSystemIdInfo.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo has no CREATE INDEX, so an empty set is expected; adding an index
                // in createAllTables would need an entry here too.
                final HashSet<IndexSpec> _indicesSystemIdInfo = new HashSet<IndexSpec>(0);
                final TableSpec _infoSystemIdInfo = new TableSpec("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                final TableSpec _existingSystemIdInfo = TableSpec.read(db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                            + " Expected:\n" + _infoSystemIdInfo + "\n"
                            + " Found:\n" + _existingSystemIdInfo);
                }
                final HashMap<String, ColumnSpec> _columnsWorkName = new HashMap<String, ColumnSpec>(2);
                // Same layout as WorkTag: name is first in the key and work_spec_id second.
                _columnsWorkName.put("name", new ColumnSpec("name", true, 1, "TEXT", 1, null));
                _columnsWorkName.put("work_spec_id", new ColumnSpec("work_spec_id", true, 2, "TEXT", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysWorkName = new HashSet<ForeignKeySpec>(1);
                _foreignKeysWorkName.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexSpec> _indicesWorkName = new HashSet<IndexSpec>(1);
                _indicesWorkName.add(new IndexSpec("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSpec _infoWorkName = new TableSpec("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                final TableSpec _existingWorkName = TableSpec.read(db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                            + " Expected:\n" + _infoWorkName + "\n"
                            + " Found:\n" + _existingWorkName);
                }
                final HashMap<String, ColumnSpec> _columnsWorkProgress = new HashMap<String, ColumnSpec>(2);
                // progress is the only other column, a NOT NULL BLOB that is not part of the key.
                _columnsWorkProgress.put("work_spec_id", new ColumnSpec("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsWorkProgress.put("progress", new ColumnSpec("progress", true, 0, "BLOB", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysWorkProgress = new HashSet<ForeignKeySpec>(1);
                _foreignKeysWorkProgress.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No CREATE INDEX exists for WorkProgress either, so none is expected.
                final HashSet<IndexSpec> _indicesWorkProgress = new HashSet<IndexSpec>(0);
                final TableSpec _infoWorkProgress = new TableSpec("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                final TableSpec _existingWorkProgress = TableSpec.read(db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                            + " Expected:\n" + _infoWorkProgress + "\n"
                            + " Found:\n" + _existingWorkProgress);
                }
                final HashMap<String, ColumnSpec> _columnsPreference = new HashMap<String, ColumnSpec>(2);
                // key is the sole key column, and long_value is marked false because it is the
                // table's one column without NOT NULL.
                _columnsPreference.put("key", new ColumnSpec("key", true, 1, "TEXT", 1, null));
                _columnsPreference.put("long_value", new ColumnSpec("long_value", false, 0, "INTEGER", 1, null));
                // Preference declares no foreign keys and no indexes, so both sets stay empty.
                final HashSet<ForeignKeySpec> _foreignKeysPreference = new HashSet<ForeignKeySpec>(0);
                final HashSet<IndexSpec> _indicesPreference = new HashSet<IndexSpec>(0);
                final TableSpec _infoPreference = new TableSpec("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                final TableSpec _existingPreference = TableSpec.read(db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n"
                            + " Expected:\n" + _infoPreference + "\n"
                            + " Found:\n" + _existingPreference);
                }
                // Reached only when all seven work tables compared equal; a null message means
                // there is nothing to report.
                return new ValidationResult(true, null);
            }
            case 1: {
                // The capacity of 24 equals the number of locations columns put below.
                HashMap<String, ColumnSpec> _columnsLocations = new HashMap<String, ColumnSpec>(24);
                _columnsLocations.put("id", new ColumnSpec("id", true, 1, "TEXT", 1, null));
                _columnsLocations.put("name", new ColumnSpec("name", false, 0, "TEXT", 1, null));
                _columnsLocations.put("photo_path", new ColumnSpec("photo_path", false, 0, "TEXT", 1, null));
                _columnsLocations.put("cloud_photo_name", new ColumnSpec("cloud_photo_name", false, 0, "TEXT", 1, null));
                _columnsLocations.put("clear_photo_path", new ColumnSpec("clear_photo_path", false, 0, "TEXT", 1, null));
                _columnsLocations.put("cloud_clear_photo_name", new ColumnSpec("cloud_clear_photo_name", false, 0, "TEXT", 1, null));
                _columnsLocations.put("synced", new ColumnSpec("synced", true, 0, "INTEGER", 1, null));
                _columnsLocations.put("latitude", new ColumnSpec("latitude", true, 0, "REAL", 1, null));
                _columnsLocations.put("longitude", new ColumnSpec("longitude", true, 0, "REAL", 1, null));
                _columnsLocations.put("save_date", new ColumnSpec("save_date", true, 0, "INTEGER", 1, null));
                _columnsLocations.put("location_read_date", new ColumnSpec("location_read_date", true, 0, "INTEGER", 1, null));
                _columnsLocations.put("altitude", new ColumnSpec("altitude", false, 0, "REAL", 1, null));
                _columnsLocations.put("altitude_accuracy", new ColumnSpec("altitude_accuracy", false, 0, "REAL", 1, null));
                _columnsLocations.put("altitude_api", new ColumnSpec("altitude_api", false, 0, "REAL", 1, null));
                _columnsLocations.put("horizontal_accuracy", new ColumnSpec("horizontal_accuracy", false, 0, "REAL", 1, null));
                _columnsLocations.put("city_postcode", new ColumnSpec("city_postcode", false, 0, "TEXT", 1, null));
                _columnsLocations.put("state", new ColumnSpec("state", false, 0, "TEXT", 1, null));
                _columnsLocations.put("country", new ColumnSpec("country", false, 0, "TEXT", 1, null));
                _columnsLocations.put("street_with_building_number", new ColumnSpec("street_with_building_number", false, 0, "TEXT", 1, null));
                // raw_provider is the only TEXT column besides id marked true, matching its NOT
                // NULL in the CREATE statement.
                _columnsLocations.put("raw_provider", new ColumnSpec("raw_provider", true, 0, "TEXT", 1, null));
                _columnsLocations.put("number_of_satellites", new ColumnSpec("number_of_satellites", false, 0, "INTEGER", 1, null));
                _columnsLocations.put("number_of_used_satellites", new ColumnSpec("number_of_used_satellites", false, 0, "INTEGER", 1, null));
                _columnsLocations.put("tags", new ColumnSpec("tags", false, 0, "TEXT", 1, null));
                _columnsLocations.put("notification_radius", new ColumnSpec("notification_radius", false, 0, "REAL", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysLocations = new HashSet<ForeignKeySpec>(0);
                final HashSet<IndexSpec> _indicesLocations = new HashSet<IndexSpec>(1);
                // This four-argument form adds false and ASC, which line up with an index created
                // without UNIQUE and with no sort order, which SQLite treats as ascending.
                _indicesLocations.add(new IndexSpec("index_locations_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableSpec _infoLocations = new TableSpec("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final TableSpec _existingLocations = TableSpec.read(db, "locations");
                // The only table in this variant, so a mismatch here is the only way this branch
                // can fail.
                if (!_infoLocations.equals(_existingLocations)) {
                    return new ValidationResult(false, "locations(com.quanoria.android.apps.gps.altitude.elevation.model.data.DLocationData).\n"
                            + " Expected:\n" + _infoLocations + "\n"
                            + " Found:\n" + _existingLocations);
                }
                // Reached only when the locations table matches.
                return new ValidationResult(true, null);
            }
            default: {
                // The capacity of 3 equals the three drawable_style columns put below.
                final HashMap<String, ColumnSpec> _columnsDdrawableStyle = new HashMap<String, ColumnSpec>(3);
                // id is the sole key column, typed INTEGER as the AUTOINCREMENT key is declared.
                _columnsDdrawableStyle.put("id", new ColumnSpec("id", true, 1, "INTEGER", 1, null));
                _columnsDdrawableStyle.put("name", new ColumnSpec("name", true, 0, "TEXT", 1, null));
                _columnsDdrawableStyle.put("data_list_key", new ColumnSpec("data_list_key", true, 0, "TEXT", 1, null));
                final HashSet<ForeignKeySpec> _foreignKeysDdrawableStyle = new HashSet<ForeignKeySpec>(0);
                final HashSet<IndexSpec> _indicesDdrawableStyle = new HashSet<IndexSpec>(2);
                // Both drawable_style indexes use the four-argument form, not unique and
                // ascending, as created in the default branch of createAllTables.
                _indicesDdrawableStyle.add(new IndexSpec("index_drawable_style_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesDdrawableStyle.add(new IndexSpec("index_drawable_style_data_list_key", false, Arrays.asList("data_list_key"), Arrays.asList("ASC")));
                final TableSpec _infoDdrawableStyle = new TableSpec("drawable_style", _columnsDdrawableStyle, _foreignKeysDdrawableStyle, _indicesDdrawableStyle);
                final TableSpec _existingDdrawableStyle = TableSpec.read(db, "drawable_style");
                // drawable_style is checked first, so when it mismatches, drawable_text is not
                // read at all.
                if (!_infoDdrawableStyle.equals(_existingDdrawableStyle)) {
                    return new ValidationResult(false, "drawable_style(com.quanoria.android.apps.text.photo.lib.android.model.data.DDrawableStyle).\n"
                            + " Expected:\n" + _infoDdrawableStyle + "\n"
                            + " Found:\n" + _existingDdrawableStyle);
                }
                // The capacity of 17 equals the drawable_text columns; every one is marked true
                // because each is NOT NULL in the CREATE statement.
                final HashMap<String, ColumnSpec> _columnsDdrawableText = new HashMap<String, ColumnSpec>(17);
                _columnsDdrawableText.put("id", new ColumnSpec("id", true, 1, "INTEGER", 1, null));
                // style_id has position 0: it is an ordinary column, not part of the key and not
                // tied to a foreign key.
                _columnsDdrawableText.put("style_id", new ColumnSpec("style_id", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("text", new ColumnSpec("text", true, 0, "TEXT", 1, null));
                _columnsDdrawableText.put("enabled", new ColumnSpec("enabled", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("mode", new ColumnSpec("mode", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("text_style", new ColumnSpec("text_style", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("color", new ColumnSpec("color", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("horizontal_rotation", new ColumnSpec("horizontal_rotation", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("horizontal_text_size", new ColumnSpec("horizontal_text_size", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("horizontal_position_x", new ColumnSpec("horizontal_position_x", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("horizontal_position_y", new ColumnSpec("horizontal_position_y", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("vertical_rotation", new ColumnSpec("vertical_rotation", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("vertical_text_size", new ColumnSpec("vertical_text_size", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("vertical_position_x", new ColumnSpec("vertical_position_x", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("vertical_position_y", new ColumnSpec("vertical_position_y", true, 0, "REAL", 1, null));
                _columnsDdrawableText.put("horizontal_should_swizzle", new ColumnSpec("horizontal_should_swizzle", true, 0, "INTEGER", 1, null));
                _columnsDdrawableText.put("vertical_should_swizzle", new ColumnSpec("vertical_should_swizzle", true, 0, "INTEGER", 1, null));
                // Empty, matching the CREATE statement, which declares no FOREIGN KEY for style_id
                // or any other column.
                final HashSet<ForeignKeySpec> _foreignKeysDdrawableText = new HashSet<ForeignKeySpec>(0);
                final HashSet<IndexSpec> _indicesDdrawableText = new HashSet<IndexSpec>(1);
                // The single expected index, on id; any index added to drawable_text in
                // createAllTables needs a matching entry here.
                _indicesDdrawableText.add(new IndexSpec("index_drawable_text_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableSpec _infoDdrawableText = new TableSpec("drawable_text", _columnsDdrawableText, _foreignKeysDdrawableText, _indicesDdrawableText);
                final TableSpec _existingDdrawableText = TableSpec.read(db, "drawable_text");
                if (!_infoDdrawableText.equals(_existingDdrawableText)) {
                    return new ValidationResult(false, "drawable_text(com.quanoria.android.apps.text.photo.lib.android.model.data.DDrawableText).\n"
                            + " Expected:\n" + _infoDdrawableText + "\n"
                            + " Found:\n" + _existingDdrawableText);
                }
                // Reached only when both drawable tables match.
                return new ValidationResult(true, null);
            }
        }
    }
}
