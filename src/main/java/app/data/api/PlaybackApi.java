/*
 * Exposes an item by id as a flow, plus suspending fetches of one item and of a list that take a
 * reset flag and a store id.
 */
package app.data.api;

public interface PlaybackApi {
    kotlinx.coroutines.flow.Flow getEpisode(String id);
    Object fetchEpisode(String id, kotlin.coroutines.Continuation continuation);
    Object fetchEpisodeList(String id, boolean reset, String storeId, kotlin.coroutines.Continuation continuation);
}
