/*
 * Turns a RecallItemAction into a React Native map; the object form just forwards to the extension
 * function.
 */
package app.homefeed2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap

fun RecallItemAction.toReadableMap(): ReadableMap {
    val result = Arguments.createMap()

    // RemoveItem becomes {action: "recallItemRemove", id}; any case not matched here leaves the
    // map empty.
    when (this) {
        is RecallItemAction.RemoveItem -> {
            result.putString("action", "recallItemRemove")
            result.putString("id", this.id)
        }
    }

    return result
}

object RecallItemActionMapper {
    fun toReadableMap(action: RecallItemAction): ReadableMap = action.toReadableMap()
}
