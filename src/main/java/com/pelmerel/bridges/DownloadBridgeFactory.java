/*
 * Static provider that passes its four arguments to
 * AuthPresenterFactory.INSTANCE.createSignUpPresenter and returns the result as a StatusProvider,
 * after a null check.
 */
package com.pelmerel.bridges;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.DataFetcher;

import authentication.AuthenticationInteractor;

import app.authentication.google.GoogleAuthenticationUseCase;
import app.authentication.google.StatusProvider;

public abstract class DownloadBridgeFactory implements Factory {


    /**
     * Builds the sign-up presenter. The result of checkNotNullFromProvides is cast to StatusProvider, so any
     * other type throws ClassCastException.
     */
    public static StatusProvider createDownload(
            Activity activity,
            AuthenticationInteractor interactor,
            DataFetcher dataFetcher,
            GoogleAuthenticationUseCase useCase
    ) {
        // checkNotNullFromProvides fails when the presenter factory returns null, so a null value
        // never reaches the caller.
        return 
                Preconditions.checkNotNullFromProvides(
                        AuthPresenterFactory.INSTANCE
                                .createSignUpPresenter(activity, interactor, dataFetcher, useCase)
                );
    }
}
