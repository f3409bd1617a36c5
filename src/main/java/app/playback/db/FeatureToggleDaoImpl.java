package app.playback.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import n7.j_2;
import n7.r_2;
import n7.u_2;

import p7.b_2;

import r7.k_2;

import u10.c0_2;

import w10.d_2;

import app.storage.models.FeatureToggle;

/**
 * DAO for feature toggles. Booleans are stored as 1 or 0 and read back with any nonzero value
 * meaning true.
 */
public final class FeatureToggleDaoImpl implements FeatureToggleDao {
    private final r_2 database;
    private final j_2 insertionAdapter;
    private final converters.TimestampParser dateConverter = new converters.TimestampParser();

    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public FeatureToggleDaoImpl(r_2 __db) {
        this.database = __db;
        this.insertionAdapter = new j_2(__db) {
            @Override // n7.j_2
            protected String e() {
                // Inserting a toggle that clashes with an existing row replaces the old row under
                // INSERT OR REPLACE.
                return "INSERT OR REPLACE INTO `featureToggle` (`featureId`,`datetime`,`isEnabled`,`isDefault`,`isLocalOverride`) VALUES (?,?,?,?,?)";
            }

            @Override // n7.j_2
            protected void i(k_2 statement, Object obj) {
                bind(statement, (FeatureToggle) obj);
            }

            protected void bind(k_2 statement, FeatureToggle entity) {
                if (entity.getFeatureId() == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, entity.getFeatureId());
                }
                // A null datetime, or a null conversion result, is stored as NULL.
                Long timestamp = FeatureToggleDaoImpl.this.dateConverter.toTimestamp(entity.getDatetime());
                if (timestamp == null) {
                    statement.v1(2);
                } else {
                    statement.d1(2, timestamp.longValue());
                }
                statement.d1(3, entity.isEnabled() ? 1L : 0L);
                statement.d1(4, entity.isDefault() ? 1L : 0L);
                statement.d1(5, entity.isLocalOverride() ? 1L : 0L);
            }
        };
    }

    @Override // app.playback.db.FeatureToggleDao
    public Object insert(final FeatureToggle featureToggle, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                FeatureToggleDaoImpl.this.database.j();
                try {
                    FeatureToggleDaoImpl.this.insertionAdapter.j(featureToggle);
                    FeatureToggleDaoImpl.this.database.I();
                    return c0_2.a;
                } finally {
                    FeatureToggleDaoImpl.this.database.n();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.FeatureToggleDao
    public Object getOverrides(d_2 continuation) {
        // The query has zero bind arguments. Columns are read by position 0 to 4, so the SELECT
        // order must stay in step with the reads below.
        final u_2 query = u_2.a("SELECT `featureToggle`.`featureId` AS `featureId`, `featureToggle`.`datetime` AS `datetime`, `featureToggle`.`isEnabled` AS `isEnabled`, `featureToggle`.`isDefault` AS `isDefault`, `featureToggle`.`isLocalOverride` AS `isLocalOverride` FROM featureToggle WHERE isLocalOverride = 1", 0);
        return androidx.room.a_2.b(this.database, false, b_2.a(), new Callable<FeatureToggle[]>() {
            @Override // java.util.concurrent.Callable
            public FeatureToggle[] call() throws Exception {
                Cursor cursor = b_2.c(FeatureToggleDaoImpl.this.database, query, false, null);
                try {
                    // The array is sized from the row count and filled in cursor order; no rows
                    // gives an empty array.
                    FeatureToggle[] toggles = new FeatureToggle[cursor.getCount()];
                    int i = 0;
                    while (cursor.moveToNext()) {
                        String featureId = cursor.isNull(0) ? null : cursor.getString(0);
                        Long timestamp = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                        Date datetime = FeatureToggleDaoImpl.this.dateConverter.toDate(timestamp);
                        // Every row here has isLocalOverride = 1 because of the WHERE clause, so
                        // this stays true. The check below still follows the stored column.
                        boolean isLocalOverride = true;
                        boolean isEnabled = cursor.getInt(2) != 0;
                        boolean isDefault = cursor.getInt(3) != 0;
                        if (cursor.getInt(4) == 0) {
                            isLocalOverride = false;
                        }
                        toggles[i] = new FeatureToggle(featureId, datetime, isEnabled, isDefault, isLocalOverride);
                        i++;
                    }
                    return toggles;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
