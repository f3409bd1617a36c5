package outcome

import app.bridge.model.ErrorBridge

/**
 * NetworkCheck, IllegalState, Cancelled, Unspecified and Empty all end up as Unknown, and a
 * null message becomes empty.
 */
fun AppError.toErrorModel() = when(this) {
    AppError.ApiError.TokenExpired -> ErrorBridge("jwt_failed", "Expired token!")
    AppError.Timeout -> ErrorBridge("timeout", "timeout")
     is AppError.UserAccessError -> this.run { ErrorBridge(code, "UserAccessError. Access level = ${userAccessLevel?.apiName}") }
     is AppError.InternalError -> this.run { ErrorBridge("InternalError", errorMessage?: "") }
     is AppError.ApiError.GenericApiError -> this.run { ErrorBridge(this.code, errorMessage ?: "") }
    else -> ErrorBridge("Unknown", "Unknown error.")
}
