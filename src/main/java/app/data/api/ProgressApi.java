/*
 * A progress record per id: a flow observed with an extra value, suspending fetch and delete, and
 * a suspending save that takes a status flag and a location id.
 */
package app.data.api;

public interface ProgressApi {
    Object deleteProgress(String id, kotlin.coroutines.Continuation continuation);
    kotlinx.coroutines.flow.Flow observeProgress(String id, String value);
    Object fetchProgress(String id, kotlin.coroutines.Continuation continuation);
    Object saveProgress(String id, boolean status, String locationId, kotlin.coroutines.Continuation continuation);
}
