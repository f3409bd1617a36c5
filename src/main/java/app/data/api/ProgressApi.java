package app.data.api;

/**
 * Every Object-returning method takes its continuation as the last parameter.
 */
public interface ProgressApi {
    Object deleteProgress(String id, w10.d_2 continuation);
    r20.f_2 observeProgress(String id, String value);
    Object fetchProgress(String id, w10.d_2 continuation);
    Object saveProgress(String id, boolean status, String locationId, w10.d_2 continuation);
}
