/*
 * Shared Boolean callback that does nothing, whatever value it receives.
 */
package app.media.ui

internal object NoOpBooleanCallback : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
    }

}
