package app.di

import android.content.Context
import android.os.Bundle
import com.facebook.react.bridge.ReadableMap

/**
 * Throws an "IllegalArgumentException" stating that a value should not be null.
 */
fun throwNullError(): Nothing = throw IllegalArgumentException("Value should not be null")

/**
 * Throws an "IllegalArgumentException" stating that a value should not be null with arguments.
 */
fun throwNullArgs(args: ReadableMap): Nothing =
  throw IllegalArgumentException("Value should not be null with $args")

/**
 * Throws an "IllegalArgumentException" stating that a value should not be null.
 */
fun throwNullValue(value: String): Nothing =
  throw IllegalArgumentException("$value should not be null")

/**
 * Shallow check: any null bundle gives false, even two nulls, and values compare with equals, so
 * array values match only when they are the same instance.
 */
fun areBundlesEqual(a: Bundle?, b: Bundle?): Boolean {
  if (a == null || b == null) {
    return false
  }
  if (a.size() != b.size()) {
    return false
  }
  for (key in a.keySet()) {
    val valueA = a[key]
    val valueB = b[key]
    if (valueA != valueB) {
      return false
    }
  }
  return true
}
