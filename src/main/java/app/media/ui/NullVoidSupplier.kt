/*
 * Shared supplier with no arguments, returning null on every call.
 */
package app.media.ui

internal object NullVoidSupplier : () -> Nothing? {

    override fun invoke() = null

}
