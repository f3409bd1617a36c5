package app.data.api;

/**
 * fetchPage takes page and size as ints before the continuation.
 */
public interface ListApi {
    r20.f_2 observeList(String id);
    Object updateList(String id, boolean status, w10.d_2 continuation);
    Object fetchPage(String id, int page, int size, boolean check, w10.d_2 continuation);
}
