package app.data.api;

/**
 * updateContent takes its continuation last; observeContent takes none.
 */
public interface ContentApi {
    r20.f_2 observeContent(String id, String value);
    Object updateContent(String id, boolean status, w10.d_2 continuation);
}
