package json

import org.json.JSONArray
import org.json.JSONObject

/** Turns parsed JSON into plain Kotlin values: objects into maps, arrays into lists, JSON null into null. */
object JsonMapper {
    fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { toValue(json.get(it)) }

    fun toList(json: JSONArray): List<Any?> = (0 until json.length()).map { toValue(json.get(it)) }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        JSONObject.NULL -> null
        else -> value
    }
}
