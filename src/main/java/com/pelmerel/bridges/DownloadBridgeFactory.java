package com.pelmerel.bridges;

import android.app.Activity;

import auth.DataFetcher;

import authentication.AuthenticationInteractor;

import app.authentication.google.GoogleAuthenticationUseCase;
import app.authentication.google.StatusProvider;

public abstract class DownloadBridgeFactory implements q00.d_2 {


    /**
     * Builds the sign-up presenter. The result of q00.c_2.d is cast to StatusProvider, so any
     * other type throws ClassCastException.
     */
    public static StatusProvider createDownload(
            Activity activity,
            AuthenticationInteractor interactor,
            DataFetcher dataFetcher,
            GoogleAuthenticationUseCase useCase
    ) {
        return (StatusProvider)
                q00.c_2.d(
                        AuthPresenterFactory.INSTANCE
                                .createSignUpPresenter(activity, interactor, dataFetcher, useCase)
                );
    }
}
