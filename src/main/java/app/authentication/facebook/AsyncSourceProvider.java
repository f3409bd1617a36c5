package app.authentication.facebook;

import com.apollographql.apollo3.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AsyncSourceProvider implements Factory {
  public static FacebookAuthenticationUseCase provide(ApolloClient facebookSdk) {
    // Passes the ApolloClient through and casts the result to FacebookAuthenticationUseCase.
    return Preconditions.checkNotNullFromProvides(FacebookAuthenticationUseCaseFactory.INSTANCE.createFacebookAuthenticationUseCase(facebookSdk));
  }
}
