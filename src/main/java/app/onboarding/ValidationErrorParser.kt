package app.onboarding

class ValidationErrorParser {
    /**
     * Matching ignores case, so "PATTERN" gives PATTERN, and any code outside this list falls back
     * to UNKNOWN.
     */
    fun fromCode(code: String): UsernameError = when (code.lowercase()) {
        "length" -> UsernameError.LENGTH
        "pattern" -> UsernameError.PATTERN
        "noprofanity" -> UsernameError.NO_PROFANITY
        "duplicate_username" -> UsernameError.DUPLICATE_USERNAME
        "username_already_set" -> UsernameError.USERNAME_ALREADY_SET
        else -> UsernameError.UNKNOWN
    }

    companion object
}
