/*
 * Start offset for the promotion slide-in: always -300 px, ignoring fullHeight, so it drops in
 * from above.
 */
package app.fragments

internal val promotionEnterOffset: ((fullHeight: Int) -> Int) =
    {
        -300
    }
