package app.data.api;

/**
 * Every Object-returning method takes its continuation as the last parameter.
 */
public interface PlaybackApi {
    r20.f_2 getEpisode(String id);
    Object fetchEpisode(String id, w10.d_2 continuation);
    Object fetchEpisodeList(String id, boolean reset, String storeId, w10.d_2 continuation);
}
