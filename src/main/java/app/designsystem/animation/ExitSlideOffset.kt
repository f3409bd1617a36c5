/*
 * Exit slide target: always 20 px down, ignoring the passed height.
 */
package app.designsystem.animation

internal object ExitSlideOffset : (Int) -> Int {
    override fun invoke(value: Int): Int = 20
}
