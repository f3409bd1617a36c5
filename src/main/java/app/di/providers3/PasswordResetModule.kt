/*
 * Builds the forgot-password objects by hand, each call returning a new instance: a use case over
 * an Apollo client, a router with no inputs, and an interactor that serves as the presenter. The
 * use case and router must exist before the presenter is built.
 */
package app.di.providers3

import app.actions.ForgotPasswordInteractor
import app.actions.ForgotPasswordPresenter
import app.actions.ForgotPasswordRouter
import app.actions.ForgotPasswordRouterImpl
import app.actions.ForgotPasswordUseCase
import app.actions.SafeForgotPasswordUseCase
import com.apollographql.apollo3.ApolloClient

object PasswordResetModule {
    fun providePasswordResetPresenter(
        resetPasswordUseCase: ForgotPasswordUseCase,
        forgotPasswordRouter: ForgotPasswordRouter,
    ): ForgotPasswordPresenter =
        ForgotPasswordInteractor(
            resetPasswordUseCase,
            forgotPasswordRouter,
        )

    fun provideResetPasswordUseCase(
        client: ApolloClient,
    ): ForgotPasswordUseCase =
        SafeForgotPasswordUseCase(
            client,
        )

    fun provideForgotPasswordRouter(): ForgotPasswordRouter = ForgotPasswordRouterImpl()
}
