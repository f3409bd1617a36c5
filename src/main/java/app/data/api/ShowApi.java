package app.data.api;

import java.util.List;

/**
 * fetchShowsByIds takes a raw List of ids before the continuation.
 */
public interface ShowApi {
    Object fetchShowsByIds(List ids, w10.d_2 continuation);
    Object fetchShows(w10.d_2 continuation);
}
