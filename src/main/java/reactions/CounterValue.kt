package reactions

@JvmInline
value class CounterValue private constructor(private val value: Int) {
  operator fun plus(other: CounterValue) = CounterValue(value + other.value)
  
  companion object {
    val ZERO = CounterValue(0)
  }
}
