/*
 * Passes a value through unchanged unless it is a ChatState.DefaultState; in that case it returns
 * whatever the suspend function produces for that value.
 */
package app.chat;

import app.chat2.ChatState;

import kotlin.jvm.functions.Function2;

public abstract class SuspendInvoker {
   public static final Object resolveOrInvoke(Object value, Function2 function, kotlin.coroutines.Continuation continuation) {
      if (value instanceof ChatState.DefaultState) {
         value = function.invoke(value, continuation);
      }

      return value;
   }
}
