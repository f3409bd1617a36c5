package app.authentication.facebook

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.authentication.core.AuthResult
import app.authentication.core.Authenticator
import app.authentication.welcome.AuthProvider
import app.authorization.TokenState
import auth.LocalizedStrings
import com.facebook.FacebookException
import coroutines.resumeWithResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import nb.m_2
import nb.n_2
import outcome.AppError
import outcome.Either
import te.d0_2
import te.g0_2

class FacebookAuthenticationCoordinator(
    private val activity: ComponentActivity,
    private val authenticationUseCase: FacebookAuthenticationUseCase,
) : Authenticator<LocalizedStrings>, DefaultLifecycleObserver {
    override val type: AuthProvider = AuthProvider.FACEBOOK

    /**
     * All three outcomes resume with a successful Result that holds a TokenState. Login errors
     * become Failed values and are never thrown into the coroutine.
     */
    private class LoginCallbackBridge(
        private val continuation: CancellableContinuation<TokenState>
    ) : n_2<g0_2> {
        override fun a() {
            // Unauthorized ends up as AppError.Unspecified, which FacebookLoginFlow does not
            // report.
            continuation.resumeWithResult(Result.success(TokenState.Unauthorized))
        }

        override fun b(error: FacebookException) {
            continuation.resumeWithResult(Result.success(TokenState.Failed(error)))
        }

        override fun onSuccess(loginResult: g0_2) {
            continuation.resumeWithResult(Result.success(TokenState.Authorized(loginResult.a().l())))
        }
    }

    private val facebookLoginManager = m_2.a_2.a()

    init {
        activity.lifecycle.a(this)
    }

    override suspend fun authenticate(arguments: LocalizedStrings) =
        performFacebookLogin(arguments)

    private suspend fun performFacebookLogin(arguments: LocalizedStrings): Either<AppError, AuthResult> {
        val accessTokenManager = nb.a_2.m.e()

        // A stored token from e() is reused without the callback flow only when g() is also true.
        // Otherwise the coroutine suspends until one of the bridge callbacks fires.
        val tokenState = when {
            nb.a_2.m.g() && accessTokenManager != null -> TokenState.Authorized(
                accessTokenManager.l()
            )

            else -> suspendCancellableCoroutine { continuation ->
                nb.a_2.m.g()
                val callback = LoginCallbackBridge(continuation)

                // q hands the callback over before m starts login with the activity and the
                // requested permissions.
                d0_2.j.c().apply {
                    x(facebookLoginManager)
                    q(facebookLoginManager, callback)
                    m(
                        activity,
                        facebookLoginManager,
                        permissions
                    )
                }
            }
        }

        // Failed is logged here and mapped to Empty, so FacebookLoginFlow shows its dialog.
        // Unauthorized stays silent.
        return when (tokenState) {
            is TokenState.Authorized -> authenticationUseCase.run(
                FacebookAuthenticationArguments(
                    token = tokenState.token,
                    base = arguments
                )
            )

            is TokenState.Unauthorized -> Either.Left(AppError.Unspecified)
            is TokenState.Failed -> {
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
     * x is called on the same manager that each login passes to x and q.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        d0_2.j.c().x(facebookLoginManager)
        super.onDestroy(owner)
    }

    companion object {
        /**
         * These permissions are requested on every login that goes through m.
         */
        private val permissions = listOf("email", "public_profile")
    }
}
