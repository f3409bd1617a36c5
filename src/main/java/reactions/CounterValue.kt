/*
 * Wraps an Int count as an inline value class that adds and compares by its inner value.
 */
package reactions

@JvmInline
value class CounterValue(val value: Int) : Comparable<CounterValue> {
  operator fun plus(other: CounterValue) = CounterValue(value + other.value)
  /**
   * Returns a plain Int, unlike the CounterValue overload above.
   */
  operator fun plus(other: Int) = value + other
  override fun compareTo(other: CounterValue) = value.compareTo(other.value)
  
  companion object {
    val ZERO = CounterValue(0)

    @JvmStatic @JvmName("of")
    fun of(value: Int) = CounterValue(value)
  }
}
