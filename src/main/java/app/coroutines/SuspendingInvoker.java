package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import elbebex.SuggestionState;

/**
 * Static helper only; the continuation is passed through to the function unchanged.
 */
public abstract class SuspendingInvoker {
   // Only default states are passed to the function; any other value is returned unchanged.
   public static Object applyIfInstance(Object obj, Function2 function2, Continuation continuation) {
      return obj instanceof SuggestionState.Default ? function2.invoke(obj, continuation) : obj;
   }
}
