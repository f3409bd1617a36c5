package testing

import androidx.appcompat.app.AppCompatDelegate

/**
 * AppCompat keeps every live activity's delegate in a static set, and MainApplication.onCreate sets the night
 * mode, which recreates each of them: an activity an earlier test left alive would come back under this test's
 * application. Forget them before the app starts.
 */
fun forgetAppCompatActivities() {
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    val lock = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegatesLock").apply { isAccessible = true }
    synchronized(lock.get(null)!!) { (delegates.get(null) as MutableCollection<*>).clear() }
}
