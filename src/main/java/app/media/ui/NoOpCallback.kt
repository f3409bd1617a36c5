/*
 * Shared no-argument callback whose invocation has no effect at all.
 */
package app.media.ui

internal object NoOpCallback : () -> Unit {

    override fun invoke() {
    }

}
