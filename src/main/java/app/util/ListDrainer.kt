/*
 * Runs a callback on every element of a list under a lock, then empties the list.
 */
package app.util

object ListDrainer {
    @JvmStatic
    fun <T> MutableList<T>.drainEach(lock: Any, each: (T) -> Unit) {
        // Holding the lock across both steps means an item added under the same lock cannot slip
        // in between the loop and clear.
        synchronized(lock) {
            this.forEach(each)
            this.clear()
        }
    }
}
