package app.data.impression;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import n7.j_2;
import n7.r_2;
import n7.u_2;

import p7.e_2;

import r7.k_2;

import u10.c0_2;

import w10.d_2;

/**
 * Every statement targets impressionTrackingEvents. The writes run between j() and I(), and n()
 * always runs in a finally block.
 */
public final class ImpressionEventDaoImpl implements ImpressionEventDao {
    private final r_2 database;
    private final j_2 insertionAdapter;

    public ImpressionEventDaoImpl(r_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new j_2(roomDatabase) {
            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL. With INSERT OR REPLACE, a row whose id
                // conflicts with an existing one replaces it. Placeholder positions follow the
                // column list, so changing its order means changing the indices in bind.
                return "INSERT OR REPLACE INTO `impressionTrackingEvents` (`createdAt`,`name`,`userId`,`userRegion`,`version`,`sessionId`,`metadataTrackingId`,`payloadData`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void i(k_2 statement, Object obj) {
                bind(statement, (ImpressionTrackingRequest) obj);
            }

            // Each nullable field takes a separate branch when null. Positions 1 to 8 match
            // createdAt through payloadData in the SQL.
            protected void bind(k_2 statement, ImpressionTrackingRequest impressionTrackingRequest) {
                if (impressionTrackingRequest.getCreatedAt() == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, impressionTrackingRequest.getCreatedAt());
                }
                if (impressionTrackingRequest.getName() == null) {
                    statement.v1(2);
                } else {
                    statement.p(2, impressionTrackingRequest.getName());
                }
                if (impressionTrackingRequest.getUserId() == null) {
                    statement.v1(3);
                } else {
                    statement.p(3, impressionTrackingRequest.getUserId());
                }
                if (impressionTrackingRequest.getUserRegion() == null) {
                    statement.v1(4);
                } else {
                    statement.p(4, impressionTrackingRequest.getUserRegion());
                }
                if (impressionTrackingRequest.getVersion() == null) {
                    statement.v1(5);
                } else {
                    statement.p(5, impressionTrackingRequest.getVersion());
                }
                if (impressionTrackingRequest.getSessionId() == null) {
                    statement.v1(6);
                } else {
                    statement.p(6, impressionTrackingRequest.getSessionId());
                }
                if (impressionTrackingRequest.getMetadataTrackingId() == null) {
                    statement.v1(7);
                } else {
                    statement.p(7, impressionTrackingRequest.getMetadataTrackingId());
                }
                if (impressionTrackingRequest.getPayloadData() == null) {
                    statement.v1(8);
                } else {
                    statement.p(8, impressionTrackingRequest.getPayloadData());
                }
                // id has no null branch and always goes to position 9, where 0 becomes NULL.
                statement.d1(9, impressionTrackingRequest.getId());
            }
        };
    }

    /**
     * Static accessors let the anonymous Callables reach the private fields.
     */
    static r_2 getDatabase(ImpressionEventDaoImpl impressionEventDaoImpl) {
        return impressionEventDaoImpl.database;
    }

    static j_2 getInsertionAdapter(ImpressionEventDaoImpl impressionEventDaoImpl) {
        return impressionEventDaoImpl.insertionAdapter;
    }

    /**
     * Collections.emptyList returns one shared immutable list, so callers must not add to it.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertEvent(ImpressionTrackingRequest impressionTrackingRequest, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable() {
            @Override
            public c0_2 call() {
               // I() is reached only if the insert does not throw, while n() runs either way.
               ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).j();
                try {
                    ImpressionEventDaoImpl.getInsertionAdapter(ImpressionEventDaoImpl.this).j(impressionTrackingRequest);
                   ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).I();
                    return c0_2.a;
                } finally {
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).n();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecentEvents(int limit, d_2 continuation) {
        // In SQLite a negative LIMIT means no upper bound, and a limit of 0 yields an empty list.
        final u_2 statement = u_2.a("SELECT * FROM impressionTrackingEvents ORDER BY id DESC LIMIT (?)", 1);
        statement.d1(1, limit);
        CancellationSignal signal = p7.b_2.a();
        return androidx.room.a_2.b(this.database, false, signal, new Callable() {
            @Override
            public List call() {
                Cursor query = p7.b_2.c(getDatabase(ImpressionEventDaoImpl.this), statement, false, null);
                try {
                    // Column positions are resolved once, before the row loop.
                    int createdAtIndex = p7.a_2.d(query, "createdAt");
                    int nameIndex = p7.a_2.d(query, "name");
                    int userIdIndex = p7.a_2.d(query, "userId");
                    int userRegionIndex = p7.a_2.d(query, "userRegion");
                    int versionIndex = p7.a_2.d(query, "version");
                    int sessionIdIndex = p7.a_2.d(query, "sessionId");
                    int metadataTrackingIdIndex = p7.a_2.d(query, "metadataTrackingId");
                    int payloadDataIndex = p7.a_2.d(query, "payloadData");
                    int idIndex = p7.a_2.d(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String createdAt = query.isNull(createdAtIndex) ? null : query.getString(createdAtIndex);
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String userId = query.isNull(userIdIndex) ? null : query.getString(userIdIndex);
                        String userRegion = query.isNull(userRegionIndex) ? null : query.getString(userRegionIndex);
                        String version = query.isNull(versionIndex) ? null : query.getString(versionIndex);
                        String sessionId = query.isNull(sessionIdIndex) ? null : query.getString(sessionIdIndex);
                        String metadataTrackingId = query.isNull(metadataTrackingIdIndex) ? null : query.getString(metadataTrackingIdIndex);
                        String payloadData = query.isNull(payloadDataIndex) ? null : query.getString(payloadDataIndex);
                        // id is read as int with no null check, unlike the string columns.
                        int id = query.getInt(idIndex);
                        ImpressionTrackingRequest impressionTrackingRequest = new ImpressionTrackingRequest(createdAt, name, userId, userRegion, version, sessionId, metadataTrackingId, payloadData, id);
                        arrayList.add(impressionTrackingRequest);
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the statement run even when reading a row
                    // throws.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(List ids, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable() {
            @Override
            public c0_2 call() {
                // The statement is built for exactly ids.size() values, so it is rebuilt for each
                // call.
                StringBuilder builder = e_2.b();
                builder.append("DELETE FROM impressionTrackingEvents WHERE id IN (");
                e_2.a(builder, ids.size());
                builder.append(")");
                k_2 deleteStatement = ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).k(builder.toString());
                // Positions are 1-based and advance for null entries too, so they stay aligned
                // with the list. An element that is not an Integer throws ClassCastException.
                int index = 1;
                for (Integer num : (List<Integer>) ids) {
                    if (num == null) {
                        deleteStatement.v1(index);
                    } else {
                        deleteStatement.d1(index, num.intValue());
                    }
                    index++;
                }
                // Binding happens before j(), so a failure there never reaches n().
                ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).j();
                try {
                    deleteStatement.H();
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).I();
                    return c0_2.a;
                } finally {
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).n();
                }
            }
        }, continuation);
    }

    @Override
    public Object countEvents(d_2 continuation) {
        final u_2 statement = u_2.a("SELECT COUNT(*) FROM impressionTrackingEvents", 0);
        CancellationSignal signal = p7.b_2.a();
        return androidx.room.a_2.b(this.database, false, signal, new Callable() {
            @Override
            public Integer call() {
                Cursor cursor = p7.b_2.c(ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this), statement, false, null);
                try {
                    // A missing row or a NULL value yields null rather than 0.
                    Integer count = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = Integer.valueOf(cursor.getInt(0));
                    }
                    return count;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
