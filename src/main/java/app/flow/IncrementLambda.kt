/*
 * Function object returning its Int argument plus one; Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
package app.flow

class IncrementLambda : (Int) -> Int {
    override fun invoke(p1: Int): Int = increment(p1)
    fun increment(i: Int): Int = i + 1

    companion object {
        val INCREMENT = IncrementLambda()
    }
}
