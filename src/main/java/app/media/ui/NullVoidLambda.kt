/*
 * Shared function taking no arguments that always returns null.
 */
package app.media.ui

internal object NullVoidLambda : () -> Nothing? {

    override fun invoke() = null

}
