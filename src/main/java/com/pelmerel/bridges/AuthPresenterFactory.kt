package com.pelmerel.bridges

import android.app.Activity
import androidx.activity.ComponentActivity
import app.authentication.facebook.AsyncSource
import app.authentication.facebook.FacebookAuthenticationUseCase
import app.authentication.facebook.FacebookLoginFlow
import app.authentication.google.GoogleAuthenticationBridge
import app.authentication.google.GoogleAuthenticationUseCase
import app.authentication.google.StatusProvider
import auth.DataFetcher
import authentication.AuthenticationInteractor

/**
 * The activity module of the sign-in flows that the tabbed activity starts for JS: Google's for
 * sign-up, Facebook's for log-in, each bound to the activity that shows its dialogs.
 */
object AuthPresenterFactory {
    fun createSignUpPresenter(
        activity: Activity,
        interactor: AuthenticationInteractor,
        dataFetcher: DataFetcher,
        useCase: GoogleAuthenticationUseCase,
    ): StatusProvider = GoogleAuthenticationBridge(activity as ComponentActivity, interactor, dataFetcher, useCase)

    fun createLoginPresenter(
        activity: Activity,
        interactor: AuthenticationInteractor,
        dataFetcher: DataFetcher,
        useCase: FacebookAuthenticationUseCase,
    ): AsyncSource = FacebookLoginFlow(activity as ComponentActivity, interactor, dataFetcher, useCase)
}
