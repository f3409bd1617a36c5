/*
 * Dagger factory helper that builds a GoogleAuthenticationUseCase from the given factory and
 * Apollo client, and throws if the result is null.
 */
package app.authentication.google;

public abstract class FeatureFactory implements dagger.internal.Factory {
   public static GoogleAuthenticationUseCase create(GoogleAuthenticationUseCaseFactory factory, com.apollographql.apollo3.ApolloClient client) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createUseCase(client));
   }
}
