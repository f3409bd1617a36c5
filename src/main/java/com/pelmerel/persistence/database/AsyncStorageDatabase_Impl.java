/*
 * Room database implementation holding one Storage table of text key and value pairs, with key as
 * the primary key. createOpenHelper supplies the schema callbacks. These create the table and
 * record an identity hash, check that the existing table matches the expected columns, and on drop
 * notify registered callbacks of a destructive migration. clearAllTables empties the table, then
 * checkpoints and vacuums. getCacheDao lazily builds one StorageDaoImpl that all callers share.
 */
package com.pelmerel.persistence.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.playback.db.StorageDao;
import app.playback.db.StorageDaoImpl;

public final class AsyncStorageDatabase_Impl extends AsyncStorageDatabase {
    private volatile StorageDao storageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version given to the delegate; the first hash string after the delegate
        // matches the one createAllTables writes into room_master_table, so each open can compare
        // them.
        SupportSQLiteOpenHelper.Configuration supportSQLiteConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db2) {
                db2.execSQL("CREATE TABLE IF NOT EXISTS `Storage` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                db2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash in the master table so later opens can tell
                // whether the stored schema still matches this code.
                db2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b956059a88e9dfb420dc5fb101fd3156')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db2) {
                db2.execSQL("DROP TABLE IF EXISTS `Storage`");
                // mCallbacks is null when no callbacks were registered, hence the check before
                // notifying.
                List<? extends RoomDatabase.Callback> list = AsyncStorageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(db2);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db2) {
                List<? extends RoomDatabase.Callback> list = AsyncStorageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(db2);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db2) {
                // The database must be stored before the invalidation tracker is initialised on it
                // and before the open callbacks run.
                AsyncStorageDatabase_Impl.this.mDatabase = db2;
                AsyncStorageDatabase_Impl.this.internalInitInvalidationTracker(db2);
                List<? extends RoomDatabase.Callback> list = AsyncStorageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db2);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db2) {
                DBUtil.dropFtsSyncTriggers(db2);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db2) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db2) {
                // Expected shape: key is non-null TEXT and primary key position 1, value is
                // nullable TEXT with position 0 since it is not in the key, and there are no
                // foreign keys or indices. Any difference from what is read from the database
                // fails validation, and the message shows both shapes.
                HashMap<String, TableInfo.Column> _columnsStorage = new HashMap<>(2);
                _columnsStorage.put("key", new TableInfo.Column("key", "TEXT", true, 1, (String) null, 1));
                _columnsStorage.put("value", new TableInfo.Column("value", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysStorage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesStorage = new HashSet<>(0);
                TableInfo _infoStorage = new TableInfo("Storage", _columnsStorage, _foreignKeysStorage, _indicesStorage);
                TableInfo _existingStorage = TableInfo.read(db2, "Storage");
                if (!_infoStorage.equals(_existingStorage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Storage(com.pelmerel.persistence.entity.AsyncStorageEntity).\n Expected:\n" + _infoStorage + "\n Found:\n" + _existingStorage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b956059a88e9dfb420dc5fb101fd3156", "e973d14c97f1c647a41b0aff5c0c1a26")).build();
        return configuration.sqliteOpenHelperFactory.create(supportSQLiteConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db2 = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db2.execSQL("DELETE FROM `Storage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs even if the delete failed; VACUUM can't run inside a
            // transaction, so it is skipped while an outer transaction is still open.
            db2.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db2.inTransaction()) {
                db2.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or view mappings are used, and only Storage is tracked for change
        // notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Storage");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so the migration list is empty and no specs are
        // required.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The storage DAO declares no required type converters.
        _typeConvertersMap.put(StorageDao.class, StorageDaoImpl.getEmptyList());
        return _typeConvertersMap;
    }

    @Override
    public StorageDao getCacheDao() {
        StorageDao storageDao2;
        // Double-checked lazy creation: the volatile field lets the fast path avoid locking, and
        // locking on this ensures concurrent callers get the same StorageDaoImpl.
        if (this.storageDao != null) {
            return this.storageDao;
        }
        synchronized (this) {
            if (this.storageDao == null) {
                this.storageDao = new StorageDaoImpl(this);
            }
            storageDao2 = this.storageDao;
        }
        return storageDao2;
    }
}
