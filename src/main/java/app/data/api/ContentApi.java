/*
 * A boolean state per id and value, observed as a flow and changed through a suspending update.
 */
package app.data.api;

public interface ContentApi {
    kotlinx.coroutines.flow.Flow<Boolean> observeContent(String id, String value);
    Object updateContent(String id, boolean status, kotlin.coroutines.Continuation continuation);
}
