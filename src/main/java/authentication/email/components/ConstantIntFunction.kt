/*
 * Int-to-Int function that ignores its input and always returns the constructor's value.
 */
package authentication.email.components

class ConstantIntFunction(private val value: Int) : (Int) -> Int {
    fun getValue(input: Int): Int {
        return value
    }

    override fun invoke(input: Int): Int {
        return getValue(input)
    }

}
