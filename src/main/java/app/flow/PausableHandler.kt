/*
 * Handler that, between a lifecycle's pause and resume, stores copies of dispatched messages
 * instead of handling them, then requeues them ahead of other pending messages; a null lifecycle
 * registers no observer.
 */
package app.flow

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Stack

class PausableHandler(looper: Looper, private val lifecycle: Lifecycle?) : Handler(looper),
    DefaultLifecycleObserver {
    private var paused: Boolean = false
    private val pendingMessages = Stack<Message>()

    init {
        lifecycle?.addObserver(this)
    }

    // Lifecycle callback that starts holding back messages.
    override fun onPause(owner: LifecycleOwner) {
        paused = true
    }

    override fun dispatchMessage(msg: Message) {
        if (paused) {
            // A copy is kept because the Looper recycles msg once dispatchMessage returns.
            pendingMessages.push(Message.obtain(msg))
        } else {
            super.dispatchMessage(msg)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle?.removeObserver(this)
    }

    // Lifecycle callback that re-posts the held messages.
    override fun onResume(owner: LifecycleOwner) {
        paused = false
        // The stack pops last-in first and each message goes to the queue front, so held A, B, C
        // end up queued as A, B, C.
        while (pendingMessages.isNotEmpty()) {
            sendMessageAtFrontOfQueue(pendingMessages.pop())
        }
    }
}
