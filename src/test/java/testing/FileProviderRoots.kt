package testing

import androidx.core.content.FileProvider

/**
 * FileProvider keeps each authority's roots for the life of the process, while Robolectric gives
 * every test its own data directory: a test that shares files first forgets the roots of the
 * tests run before it.
 */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
