/*
 * Turns a Facebook login into an app authentication result. It takes the stored token if one is
 * active; otherwise it suspends in suspendCancellableCoroutine until LoginCallbackBridge maps the
 * SDK's cancel, error or success to a TokenState. Only an Authorized state goes on to
 * FacebookAuthenticationUseCase, together with the caller's LocalizedStrings. The single
 * CallbackManager is shared by every login and by onDestroy. The coordinator observes the
 * activity's lifecycle from construction, so that registration is dropped when the activity is
 * destroyed.
 */
package app.authentication.facebook

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import authenticator.AuthResult
import authentication.Authenticator
import app.authentication.welcome.AuthProvider
import app.authorization.TokenState
import auth.LocalizedStrings
import com.facebook.FacebookException
import coroutines.resumeWithResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import outcome.AppError
import outcome.Either
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookAuthenticationCoordinator(
    private val activity: ComponentActivity,
    private val authenticationUseCase: FacebookAuthenticationUseCase,
) : Authenticator, DefaultLifecycleObserver {
    override val type: AuthProvider = AuthProvider.FACEBOOK

    private class LoginCallbackBridge(
        private val continuation: CancellableContinuation<TokenState>
    ) : FacebookCallback<LoginResult> {
        /**
         * A user cancel is not an error here. It yields Unauthorized, which becomes
         * AppError.Unspecified, the one error FacebookLoginFlow shows no dialog for.
         */
        override fun onCancel() {
            continuation.resumeWithResult(Result.success(TokenState.Unauthorized))
        }

        /**
         * SDK errors resume the coroutine normally with Failed instead of throwing, so the
         * exception reaches the logging branch below.
         */
        override fun onError(error: FacebookException) {
            continuation.resumeWithResult(Result.success(TokenState.Failed(error)))
        }

        override fun onSuccess(loginResult: LoginResult) {
            continuation.resumeWithResult(Result.success(TokenState.Authorized(loginResult.accessToken.token)))
        }
    }

    /**
     * There is one CallbackManager per coordinator, and the SDK delivers login results through it
     * to whichever callback is registered on it.
     */
    private val facebookLoginManager = CallbackManager.Factory.create()

    init {
        activity.lifecycle.addObserver(this)
    }

    override suspend fun authenticate(arguments: LocalizedStrings) =
        performFacebookLogin(arguments)

    private suspend fun performFacebookLogin(arguments: LocalizedStrings): Either<AppError, AuthResult> {
        val accessTokenManager = com.facebook.AccessToken.getCurrentAccessToken()

        // A stored token from getCurrentAccessToken() is reused without the callback flow only when
        // isCurrentAccessTokenActive() is also true.
        // Otherwise the coroutine suspends until one of the bridge callbacks fires.
        val tokenState = when {
            com.facebook.AccessToken.isCurrentAccessTokenActive() && accessTokenManager != null -> TokenState.Authorized(
                accessTokenManager.token
            )

            else -> suspendCancellableCoroutine<TokenState> { continuation ->
                com.facebook.AccessToken.isCurrentAccessTokenActive()
                val callback = LoginCallbackBridge(continuation)

                // registerCallback hands the callback over before logIn starts login with the activity and the
                // requested permissions.
                LoginManager.getInstance().apply {
                    // Dropping the previous registration first leaves only this bridge attached,
                    // so a bridge from an earlier login, whose continuation already resumed, is
                    // not called again.
                    unregisterCallback(facebookLoginManager)
                    registerCallback(facebookLoginManager, callback)
                    logIn(
                        activity,
                        facebookLoginManager,
                        permissions
                    )
                }
            }
        }

        // Only Authorized reaches the server; the other two states end as Left without any network
        // call.
        return when (tokenState) {
            is TokenState.Authorized -> authenticationUseCase.run(
                FacebookAuthenticationArguments(
                    token = tokenState.token,
                    base = arguments
                )
            )

            is TokenState.Unauthorized -> Either.Left(AppError.Unspecified)
            is TokenState.Failed -> {
                // The Facebook exception is logged here and not returned. Callers see only
                // AppError.Empty, which keeps failures apart from a cancel's Unspecified.
                Logger.forest.tag("FacebookAuthenticationAction")
                    .error(
                        tokenState.throwable.message,
                        tokenState.throwable
                    )

                Either.Left(AppError.Empty)
            }
        }
    }

    /**
     * unregisterCallback is called on the same manager that each login passes to unregisterCallback
     * and registerCallback.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LoginManager.getInstance().unregisterCallback(facebookLoginManager)
        super.onDestroy(owner)
    }

    companion object {
        /**
         * These permissions are requested on every login that goes through logIn.
         */
        private val permissions = listOf("email", "public_profile")
    }
}
