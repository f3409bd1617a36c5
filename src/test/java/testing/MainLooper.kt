package testing

import android.os.Looper
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, or 20 seconds have passed (work on other threads posts back to it). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Calls a native module's promise method as JS does and runs the main looper until the promise is settled. */
fun askModule(module: Any, method: String): PromiseImpl =
    PromiseImpl(Callback { }, Callback { }).also { promise ->
        module.javaClass.getMethod(method, Promise::class.java).invoke(module, promise)
        idleUntil { promise.isSettled }
    }
