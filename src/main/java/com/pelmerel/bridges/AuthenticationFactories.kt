/*
 * Each factory takes the injected activity, authentication interactor, data fetcher and its login
 * client, and passes the client's authenticationUseCase on to one sign-in flow. Facebook login
 * comes back as an AsyncSource and Google sign-in as a StatusProvider.
 */
package com.pelmerel.bridges

import android.app.Activity
import androidx.activity.ComponentActivity
import app.authentication.facebook.AsyncSource
import app.authentication.facebook.FacebookLoginFlow
import app.authentication.google.GoogleAuthenticationBridge
import app.authentication.google.StatusProvider
import auth.DataFetcher
import authentication.AuthenticationInteractor
import facebookauth.FacebookLoginClient
import googleauth.GoogleSignInClient

// The activity-scoped sign-in bridges as the app's object graph builds them for the activity it injects.

object FacebookAuthenticationFactory {
    @JvmStatic
    fun create(activity: Activity, authenticationInteractor: AuthenticationInteractor, dataFetcher: DataFetcher, loginClient: FacebookLoginClient): AsyncSource =
        FacebookLoginFlow(activity as ComponentActivity, authenticationInteractor, dataFetcher, loginClient.authenticationUseCase)
}

object GoogleAuthenticationFactory {
    /**
     * The same static form and the same ComponentActivity precondition as the Facebook factory.
     */
    @JvmStatic
    fun create(activity: Activity, authenticationInteractor: AuthenticationInteractor, dataFetcher: DataFetcher, signInClient: GoogleSignInClient): StatusProvider =
        GoogleAuthenticationBridge(activity as ComponentActivity, authenticationInteractor, dataFetcher, signInClient.authenticationUseCase)
}
