/*
 * Shared no-argument provider; each call yields null and nothing else.
 */
package app.media.ui

internal object NullVoidProvider : () -> Nothing? {

    override fun invoke() = null

}
