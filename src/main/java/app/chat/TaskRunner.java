package app.chat;

/**
 * Loads and queries go through separate methods.
 */
public interface TaskRunner {
   Object process(CommentsQuery[] queries, w10.d_2 continuation);

   /**
    * Varargs, so a call with no sources passes an empty array rather than null.
    */
   r20.f_2 load(SourceType... sources);
}
