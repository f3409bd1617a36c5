package app.audio2;

/**
 * Two lookups that return the same type: one by URL, one by two ids.
 */
public interface AudioUrlSource {
    r20.f_2 fetchSignedUrl(String url);

    r20.f_2 fetchStreamUrl(String uuid, String movId);
}
