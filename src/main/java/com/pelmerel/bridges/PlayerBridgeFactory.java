package com.pelmerel.bridges;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.DataFetcher;

import authentication.AuthenticationInteractor;

import app.authentication.facebook.AsyncSource;
import app.authentication.facebook.FacebookAuthenticationUseCase;

public abstract class PlayerBridgeFactory implements Factory {


    /**
     * Builds the login presenter. The result of checkNotNullFromProvides is cast to AsyncSource, so a value of
     * another type throws ClassCastException.
     */
    public static AsyncSource createPlayer(
            Activity activity,
            AuthenticationInteractor interactor,
            DataFetcher dataFetcher,
            FacebookAuthenticationUseCase useCase
    ) {
        return 
                Preconditions.checkNotNullFromProvides(
                        AuthPresenterFactory.INSTANCE
                                .createLoginPresenter(activity, interactor, dataFetcher, useCase)
                );
    }
}
