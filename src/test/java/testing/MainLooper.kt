package testing

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, or 20 seconds have passed (work on other threads posts back to it). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs the main looper until the app has started a service with [action] (or 20 s pass); answers that intent. */
fun awaitStartedService(app: Application, action: String): Intent? {
    var started: Intent? = null
    idleUntil { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == action }?.also { started = it } != null }
    return started
}

/** Runs the main looper until [done] holds for the flow's value (or 20 s pass); answers the value the wait last saw. */
fun <S> StateFlow<S>.awaitValue(done: (S) -> Boolean): S {
    var seen = value
    idleUntil { done(value.also { seen = it }) }
    return seen
}

/**
 * As [idleUntil], with the main looper's clock moving on 100 ms a step: a player's playback thread takes its delayed
 * steps only as the clock moves (on a standing clock a player that ends its load late stays buffering).
 */
fun playUntil(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

/** Calls a native module's promise method with JS's [args] as JS does and runs the main looper until the promise is settled. */
fun askModule(module: Any, method: String, vararg args: Any?): PromiseImpl =
    PromiseImpl(Callback { }, Callback { }).also { promise ->
        module.javaClass.methods.single { it.name == method && it.parameterTypes.toList().drop(args.size) == listOf(Promise::class.java) }.invoke(module, *args, promise)
        idleUntil { promise.isSettled }
    }

/**
 * Calls a @ReactMethod as JS does and runs the main looper's clock on (200 ms a step, for at most a minute of it)
 * until the promise is settled; the answer is the resolved value, or the rejection's code.
 */
fun answerOf(call: (Promise) -> Unit): Any? {
    var answer: Any? = "unsettled"
    call(PromiseImpl({ answer = it.firstOrNull() }, { answer = (it[0] as com.facebook.react.bridge.ReadableMap).getString("code") }))
    // Work off the main thread (the network) runs in real time.
    repeat(300) { if (answer == "unsettled") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); Thread.sleep(20) } }
    return answer
}
