package testing

import androidx.core.content.FileProvider

/**
 * FileProvider keeps each authority's roots in a static cache, and Robolectric gives every test a new data dir:
 * the second test that shares a file would be matched against the first test's dir. Forget the cached roots.
 */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    synchronized(cache.get(null)!!) { (cache.get(null) as MutableMap<*, *>).clear() }
}
