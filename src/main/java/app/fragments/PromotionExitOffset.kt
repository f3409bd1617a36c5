/*
 * Target for the promotion slide-out: always -300 px, so it leaves upward whatever fullHeight is.
 */
package app.fragments

internal val promotionExitOffset: ((fullHeight: Int) -> Int) =
    {
        -300
    }
