/*
 * Suspend-style DAO for RalteTraEntity rows: insert one, read all, and delete everything, one id,
 * or the rows dated before a given Date; each call completes through its Continuation.
 */
package raltetra;

import kotlin.coroutines.Continuation;

import java.util.Date;

public interface RalteTraDao {
    Object deleteAll(Continuation continuation);

    Object deleteById(String str, Continuation<? super kotlin.Unit> continuation);

    Object deleteOlderThan(Date date, Continuation continuation);

    Object getAll(Continuation<? super java.util.List<RalteTraEntity>> continuation);

    Object insert(RalteTraEntity ralteTraEntity, Continuation continuation);
}
