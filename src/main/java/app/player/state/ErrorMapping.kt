/*
 * Parses error names into ErrorCode. It also turns an ErrorCode into an ErrorBridge that carries
 * its apiName and a fixed English message. Only BAD_ACCESS_LEVEL uses the message argument, and
 * every other code ignores it.
 */
package app.player.state

import app.bridge.model.ErrorBridge
import com.facebook.react.bridge.Arguments

/**
 * Matching is exact and case-sensitive. Null or any unknown name becomes UNKNOWN, so
 * "invalidProps" gives UNKNOWN.
 */
fun ErrorCode.Companion.fromApiName(apiName: String?): ErrorCode {
    return when (apiName) {
        ErrorCode.INVALID_PROPS.apiName -> ErrorCode.INVALID_PROPS
        ErrorCode.INVALID_STATE.apiName -> ErrorCode.INVALID_STATE
        ErrorCode.UNKNOWN.apiName -> ErrorCode.UNKNOWN
        ErrorCode.NOT_PLAYABLE.apiName -> ErrorCode.NOT_PLAYABLE
        ErrorCode.NO_NETWORK_ACCESS.apiName -> ErrorCode.NO_NETWORK_ACCESS
        ErrorCode.BAD_ACCESS_LEVEL.apiName -> ErrorCode.BAD_ACCESS_LEVEL
        ErrorCode.CONSUMPTION_LIMIT_REACHED.apiName -> ErrorCode.CONSUMPTION_LIMIT_REACHED
        else -> ErrorCode.UNKNOWN
    }
}

/**
 * Map an [ErrorCode] and a string to an [ErrorBridge].
 *
 * @param message Additional information that's dependent on the
 * error code/category. E.g. when the error code is [BAD_ACCESS_LEVEL], it contains
 * the access level.
 */
fun ErrorCode.toPlayerError(message: String?) = when (this) {
    // This when is the function's expression body, so it must cover every enum value, and each new
    // ErrorCode needs a branch here.
    ErrorCode.INVALID_PROPS -> ErrorBridge(apiName, "Could not start to pay item with invalid props!")
    ErrorCode.INVALID_STATE -> ErrorBridge(apiName, "Requested play when audio does not have play item active!")
    ErrorCode.UNKNOWN -> ErrorBridge(this.apiName, "Unknown!")
    ErrorCode.NOT_PLAYABLE -> ErrorBridge(this.apiName, "Asset can not be played. Loading failed!")
    ErrorCode.NO_NETWORK_ACCESS -> ErrorBridge(this.apiName, "No network access!")
    ErrorCode.BAD_ACCESS_LEVEL -> {
        // The extra map holds the caller's message under "accessLevel" and passes it on as given,
        // even when it is null.
        val nativeMap = Arguments.createMap().apply {
            putString("accessLevel", message)
        }
        ErrorBridge(this.apiName, "Requested to play item that is not available.", nativeMap)
    }
    ErrorCode.CONSUMPTION_LIMIT_REACHED -> ErrorBridge(this.apiName, "Consumption limit reached.")
}
