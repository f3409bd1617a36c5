/*
 * Wraps a suspending lambda as Work, running it on each invoke.
 */
package app.gating

class BlockFlow(private val block: suspend () -> Unit) : Work {
    override suspend fun invoke() {
        block()
    }
}
