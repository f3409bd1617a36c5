/*
 * Loads FollowingStatus values from chosen sources as a flow and processes arrays of them in a
 * suspend call.
 */
package app.chat;

public interface TaskRunner {
   Object process(FollowingStatus[] items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   kotlinx.coroutines.flow.Flow<FollowingStatus> load(SourceType... sources);
}
