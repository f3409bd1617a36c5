/*
 * User signals sent while an audio intro plays: close it or advance past it.
 */
package app.player.control

sealed class IntroSignal {
    object Closed : IntroSignal()
    object Advanced : IntroSignal()
}
