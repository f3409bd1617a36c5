package app.chat

import app.chat2.ChatState

/**
 * The Kotlin form of SuspendInvoker (SuspendInvoker.java is the same class as Java sees it): Kotlin
 * callers call it as a suspend function.
 */
object SuspendInvoker {
    // Only a DefaultState triggers the call; null and any other value return unchanged.
    @JvmStatic
    suspend fun resolveOrInvoke(value: Any?, function: suspend (ChatState.DefaultState) -> Any?): Any? =
        if (value is ChatState.DefaultState) function(value) else value
}
