/*
 * Classifies, logs and converts the app's AppError values for playback code. The predicates
 * recognize the consumption-limit, bad-access-level and no-network cases, logError picks a log
 * level, and toThrowable turns any error into an exception. PlayerErrorMapper and the top-level
 * functions repeat these rules for callers that pass the error as an argument.
 */
package app.playback3

import app.player.state.ErrorCode
import logging.Logger
import outcome.AppError

internal fun AppError.isConsumptionLimitError(): Boolean {
    // Access errors are matched by comparing their string code with the ErrorCode's API name, so a
    // code from the server must match that name exactly.
    return this is AppError.UserAccessError && this.code == ErrorCode.CONSUMPTION_LIMIT_REACHED.apiName
}

internal fun AppError.isNoNetworkError(): Boolean {
    // Network-check errors carry the ErrorCode itself, so this compares the enum value directly
    // rather than its API name.
    return this is AppError.NetworkCheck && this.error == ErrorCode.NO_NETWORK_ACCESS
}

internal fun AppError.isBadAccessLevelError(): Boolean {
    return this is AppError.UserAccessError && this.code == ErrorCode.BAD_ACCESS_LEVEL.apiName
}

/**
 * A generic API error with a cause is logged at error level with its stack trace. An expired token
 * is not logged at all, and every other error, including a generic API error without a cause, is
 * logged at debug level.
 */
internal fun AppError.logError(tag: String) {
    val cause = (this as? AppError.ApiError.GenericApiError)?.cause
    when {
        cause != null -> Logger.forest.tag(tag).error(cause.message, cause)
        this !is AppError.ApiError.TokenExpired -> Logger.forest.tag(tag).debug(this.toString())
    }
}

/**
 * The when has no else branch, so each new AppError subtype must get its own mapping here before
 * the code compiles.
 */
internal fun AppError.toThrowable(): Throwable {
    return when (this) {
        AppError.Empty -> Exception("authentication_error")
        is AppError.IllegalState -> Exception(errorMessage)
        is AppError.InternalError -> Exception(errorMessage)
        is AppError.NetworkCheck -> Exception(error.toString())
        AppError.Unspecified -> Exception("none")
        is AppError.ApiError.GenericApiError -> cause ?: Exception("unknown_error")
        AppError.ApiError.TokenExpired -> Exception("token_expired")
        // A cancellation becomes an exception whose message is "silent_error".
        AppError.Cancelled -> Exception("silent_error")
        AppError.Timeout -> Exception("timeout")
        is AppError.UserAccessError -> Exception("User access error: ${userAccessLevel} - $code")
    }
}

/**
 * The rules above for callers that name the mapper: each takes the error as its first argument.
 */
object PlayerErrorMapper {
    /**
     * The mapper methods only delegate to the extension functions above, so the classification
     * rules are changed in one place.
     */
    fun isConsumptionLimitError(error: AppError): Boolean = error.isConsumptionLimitError()

    fun isBadAccessLevelError(error: AppError): Boolean = error.isBadAccessLevelError()

    fun logError(error: AppError, tag: String) = error.logError(tag)
}

/** The no-network rule for callers that pass the error as an argument. */
@JvmName("isNoNetworkErrorOf")
internal fun isNoNetworkError(error: AppError): Boolean = error.isNoNetworkError()

/** The logging rule for callers that pass the error as an argument. */
@JvmName("logErrorOf")
internal fun logError(error: AppError, tag: String) = error.logError(tag)
