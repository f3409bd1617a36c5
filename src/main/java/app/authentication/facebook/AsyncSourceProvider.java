package app.authentication.facebook;

import api.ApiClient;
import q00.Factory;
import q00.Preconditions;

public abstract class AsyncSourceProvider implements Factory {
  public static FacebookAuthenticationUseCase provide(ApiClient facebookSdk) {
    // Passes the ApiClient through and casts the result to FacebookAuthenticationUseCase.
    return (FacebookAuthenticationUseCase) Preconditions.d(FacebookAuthenticationUseCaseFactory.INSTANCE.createFacebookAuthenticationUseCase(facebookSdk));
  }
}
