/*
 * Names show kinds, and fromValue falls back to EPISODIC for any string that matches no value.
 */
package app.bridge.model

enum class ShowType(
  val value: String,
) {
  SERIAL("SERIAL"),
  EPISODIC("EPISODIC"),
  ;

  companion object {
    fun fromValue(value: String): ShowType = values().firstOrNull { it.value == value } ?: EPISODIC
  }
}
