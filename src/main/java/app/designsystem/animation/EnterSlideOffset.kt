/*
 * Enter slide offset: always 20 px down, ignoring the passed height.
 */
package app.designsystem.animation

internal object EnterSlideOffset : (Int) -> Int {
    override fun invoke(value: Int): Int = 20
}
