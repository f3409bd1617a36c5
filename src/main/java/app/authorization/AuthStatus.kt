package app.authorization

/**
 * Where the session stands: UNKNOWN until a token is saved or a sign-in succeeds.
 */
enum class AuthStatus {
    UNKNOWN,
    SIGNED_IN,
    SIGNED_OUT,
    PREREGISTERED,
}
