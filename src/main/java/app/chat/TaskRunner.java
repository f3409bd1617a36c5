package app.chat;

/**
 * Loads and queries go through separate methods.
 */
public interface TaskRunner {
   Object process(CommentsQuery[] queries, kotlin.coroutines.Continuation continuation);

   /**
    * Varargs, so a call with no sources passes an empty array rather than null.
    */
   kotlinx.coroutines.flow.Flow load(SourceType... sources);
}
