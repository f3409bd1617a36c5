/*
 * A boolean flag per id with observe and suspending update, plus a suspending paged fetch that
 * takes a page number, a size and a check flag.
 */
package app.data.api;

public interface ListApi {
    kotlinx.coroutines.flow.Flow<Boolean> observeList(String id);
    Object updateList(String id, boolean status, kotlin.coroutines.Continuation continuation);
    Object fetchPage(String id, int page, int size, boolean check, kotlin.coroutines.Continuation continuation);
}
