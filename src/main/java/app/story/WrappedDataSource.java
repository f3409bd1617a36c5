/*
 * Loads wrapped data through a Kotlin coroutine continuation, returning the suspend result.
 */
package app.story;

public interface WrappedDataSource {
    Object loadWrappedData(kotlin.coroutines.Continuation continuation);
}
