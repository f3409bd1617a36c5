package com.pelmerel.bridges;

import android.app.Activity;

import auth.DataFetcher;

import authentication.AuthenticationInteractor;

import app.authentication.facebook.AsyncSource;
import app.authentication.facebook.FacebookAuthenticationUseCase;

public abstract class PlayerBridgeFactory implements q00.d_2 {


    /**
     * Builds the login presenter. The result of q00.c_2.d is cast to AsyncSource, so a value of
     * another type throws ClassCastException.
     */
    public static AsyncSource createPlayer(
            Activity activity,
            AuthenticationInteractor interactor,
            DataFetcher dataFetcher,
            FacebookAuthenticationUseCase useCase
    ) {
        return (AsyncSource)
                q00.c_2.d(
                        AuthPresenterFactory.INSTANCE
                                .createLoginPresenter(activity, interactor, dataFetcher, useCase)
                );
    }
}
