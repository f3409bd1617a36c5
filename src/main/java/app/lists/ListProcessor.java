/*
 * Contract taking a list of items plus a continuation and returning an Object.
 */
package app.lists;

import coroutines2.Continuation;
import java.util.List;

public interface ListProcessor {
   Object processItems(List items, Continuation continuation);
}
