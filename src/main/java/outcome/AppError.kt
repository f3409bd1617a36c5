package outcome

import app.player.state.AccessLevel
import app.player.state.ErrorCode

sealed class AppError {
    /**
     * errorMessage is open so GenericApiError can override it, while TokenExpired fixes its own text.
     */
    sealed class ApiError(override val errorMessage: String?) : AppError(), WithMessage {
        /**
         * Every field but errorMessage has an empty default, so callers may set only what they
         * know.
         */
        data class GenericApiError(override val errorMessage: String?, val code: String = "", val violation: String = "", val field: String = "", val details: Map<String, Any> = emptyMap(), val cause: Throwable? = null) : ApiError(errorMessage)
        object TokenExpired : ApiError("Token expired")
    }
    data class NetworkCheck(val error: ErrorCode) : AppError()
    data class IllegalState(val errorMessage:String?) : AppError()
    data class InternalError(val errorMessage:String?) : AppError()
    object Timeout : AppError()
    object Cancelled : AppError()
    object Unspecified : AppError()
    object Empty : AppError()
    /** An error that carries the server's or the app's message. */
    interface WithMessage {
        val errorMessage: String?
    }
    data class UserAccessError(val code:String, val userAccessLevel: AccessLevel?) : AppError()
}
