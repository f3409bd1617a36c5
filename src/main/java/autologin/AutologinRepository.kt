package autologin

import outcome.AppError
import outcome.Either

/**
 * Issues one-time sign-in tokens, with which a web page opens in the user's session (the card
 * update page of a subscription in its grace period).
 */
interface AutologinRepository {
    suspend fun getAutologinToken(): Either<AppError, AutologinToken?>
}
