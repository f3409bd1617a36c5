package app.playback.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import n7.i_2;
import n7.j_2;
import n7.r_2;
import n7.u_2;
import n7.x_2;

import p7.b_2;

import r7.k_2;

import u10.c0_2;

import w10.d_2;

import app.storage.models.AsyncStorageEntity;

/**
 * DAO over the Storage table. Each write is wrapped in try/finally, so the closing database call
 * runs even when the statement throws.
 */
public final class StorageDaoImpl implements StorageDao {
    private final r_2 database;
    private final j_2 insertionAdapter;
    private final x_2 deleteAdapter;
    private final i_2 updateAdapter;

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public StorageDaoImpl(r_2 __db) {
        this.database = __db;
        this.insertionAdapter = new j_2(__db) {
            @Override // n7.j_2
            protected String e() {
                // INSERT OR REPLACE lets upsert overwrite a clashing row instead of failing on the
                // duplicate.
                return "INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)";
            }

            @Override // n7.j_2
            protected void i(k_2 statement, Object obj) {
                bind(statement, (AsyncStorageEntity) obj);
            }

            protected void bind(k_2 statement, AsyncStorageEntity entity) {
                // Parameter 1 is the key and 2 the value, matching the INSERT column order. Null
                // fields take the v1 branch instead of p.
                if (entity.getKey() == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.v1(2);
                } else {
                    statement.p(2, entity.getValue());
                }
            }
        };
        this.updateAdapter = new i_2(__db) {
            @Override // n7.i_2
            protected String e() {
                return "UPDATE OR ABORT `Storage` SET `key` = ?,`value` = ? WHERE `key` = ?";
            }
        };
        this.deleteAdapter = new x_2(__db) {
            @Override // n7.x_2
            public String e() {
                return "DELETE FROM Storage WHERE `key` = ?";
            }
        };
    }

    @Override // app.playback.db.StorageDao
    public Object upsert(final AsyncStorageEntity asyncStorageEntity, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                StorageDaoImpl.this.database.j();
                try {
                    StorageDaoImpl.this.insertionAdapter.j(asyncStorageEntity);
                    StorageDaoImpl.this.database.I();
                    return c0_2.a;
                } finally {
                    StorageDaoImpl.this.database.n();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.StorageDao
    public Object deleteByKey(final String key, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                // The statement comes from the adapter and goes back through h in the outer
                // finally, after the inner finally has already run.
                k_2 statement = StorageDaoImpl.this.deleteAdapter.b();
                String boundKey = key;
                if (boundKey == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, boundKey);
                }
                try {
                    StorageDaoImpl.this.database.j();
                    try {
                        statement.H();
                        StorageDaoImpl.this.database.I();
                        return c0_2.a;
                    } finally {
                        StorageDaoImpl.this.database.n();
                    }
                } finally {
                    StorageDaoImpl.this.deleteAdapter.h(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.StorageDao
    public Object getValue(String key, d_2 continuation) {
        final u_2 query = u_2.a("SELECT value FROM Storage WHERE `key` = ?", 1);
        if (key == null) {
            query.v1(1);
        } else {
            query.p(1, key);
        }
        return androidx.room.a_2.b(this.database, false, b_2.a(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                String value = null;
                // Only the first row is read. The cursor is closed before the query is released,
                // both in finally.
                Cursor cursor = b_2.c(StorageDaoImpl.this.database, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getString(0);
                    }
                    return value;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
