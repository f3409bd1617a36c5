/*
 * Implements StorageDao with Room over a string key-value table named Storage. upsert writes
 * through an INSERT OR REPLACE, so a new key adds a row and a conflicting key has its row
 * replaced; deleteByKey removes by key; getValue reads the value column for a key. Writes run in a
 * transaction through CoroutinesRoom.execute, while the read binds a pooled query first and then
 * maps the cursor through the same helper. The key column is backtick-quoted in every statement
 * because KEY is an SQL keyword.
 */
package app.playback.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.storage.models.AsyncStorageEntity;

public final class StorageDaoImpl implements StorageDao {
    private final RoomDatabase database;
    /**
     * Backs upsert: the REPLACE conflict rule turns a plain insert into insert-or-overwrite.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public StorageDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // Example: storing key a with value 1 and then key a with value 2 leaves one row
                // mapping a to 2, when key carries a primary or unique key constraint.
                return "INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (AsyncStorageEntity) obj);
            }

            protected void bind(SupportSQLiteStatement statement, AsyncStorageEntity entity) {
                // Parameter 1 is the key and 2 the value, matching the INSERT column order. Null
                // fields take the bindNull branch instead of bindString.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
            }
        };
        // The entity supplies both the new values and the key of the row to match.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement and undo its changes
                // instead of replacing another row.
                return "UPDATE OR ABORT `Storage` SET `key` = ?,`value` = ? WHERE `key` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // SET key, value, then the WHERE key: the entity's own key is bound twice.
                AsyncStorageEntity entity = (AsyncStorageEntity) obj;
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                    statement.bindNull(3);
                } else {
                    statement.bindString(1, entity.getKey());
                    statement.bindString(3, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Storage WHERE `key` = ?";
            }
        };
    }

    @Override // app.playback.db.StorageDao
    public Object upsert(final AsyncStorageEntity asyncStorageEntity, Continuation continuation) {
        // The true flag runs the Callable as a transaction on Room's executor and resumes the
        // continuation with Unit.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StorageDaoImpl.this.database.beginTransaction();
                try {
                    // The insert's conflict rule supplies the update half of upsert; no separate
                    // update statement runs.
                    StorageDaoImpl.this.insertionAdapter.insert(asyncStorageEntity);
                    StorageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StorageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.StorageDao
    public Object deleteByKey(final String key, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = StorageDaoImpl.this.deleteAdapter.acquire();
                String boundKey = key;
                // A null key compares against NULL, which matches no row, so nothing is deleted.
                if (boundKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundKey);
                }
                // The outer finally returns the statement to the shared adapter even if the
                // transaction throws.
                try {
                    StorageDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        StorageDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        StorageDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    StorageDaoImpl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.StorageDao
    public Object getValue(String key, Continuation continuation) {
        // One parameter, bound here on the calling thread before the Callable is scheduled.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM Storage WHERE `key` = ?", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        // false opens no transaction for this single read; the cancellation signal lets Room stop
        // the query if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                String value = null;
                Cursor cursor = DBUtil.query(StorageDaoImpl.this.database, query, false, null);
                try {
                    // Only the first row is read. An absent key and a stored NULL value both
                    // return null, so callers cannot tell them apart from the result alone.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getString(0);
                    }
                    return value;
                } finally {
                    // The cursor is closed before the pooled query is released, on every path out
                    // of the try.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
