/*
 * Holds an error code and message, with a user info map that defaults to a new empty map for each
 * instance.
 */
package app.bridge.model

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class ErrorBridge(val code: String, val message: String, val userInfo: WritableMap = Arguments.createMap())
