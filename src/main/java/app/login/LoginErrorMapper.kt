package app.login

import emailauth.AuthState.ErrorType

/** Maps backend error codes + details to UI error types. */
class LoginErrorMapper {

    /** Maps the error code string from the backend to an [ErrorType]. */
    fun mapErrorCode(code: String, details: Map<*, *>): ErrorType = when (code.lowercase()) {
        "auth_failed", "invalid_password" -> ErrorType.WRONG_CREDENTIALS
        "redirect_to_login", "mobile_user_exists" -> ErrorType.USER_EXISTS
        "auth_temporary_blocked" -> ErrorType.BLOCKED_ACCOUNT
        "social_only" -> resolveSocialLoginError(details)
        else -> ErrorType.UNKNOWN
    }

    /** Determines the social login error type from allowed login methods in details. */
    private fun resolveSocialLoginError(details: Map<*, *>): ErrorType {
        val allowed = details["allowedLoginMethods"]
        // Without a map of allowed methods no provider can be named, so this falls back to
        // UNKNOWN.
        if (allowed == null || allowed !is Map<*, *>) return ErrorType.UNKNOWN
        return when {
            // Google is checked first, so it wins when both flags are set. A flag that is missing
            // or not exactly true counts as unset.
            allowed["withGoogleId"] == true -> ErrorType.GOOGLE_AUTH_REQUIRED
            allowed["withFacebookId"] == true -> ErrorType.FACEBOOK_AUTH_REQUIRED
            else -> ErrorType.UNKNOWN
        }
    }

    companion object
}
