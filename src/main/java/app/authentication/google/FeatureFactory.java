package app.authentication.google;

public abstract class FeatureFactory implements q00.d_2 {
   public static GoogleAuthenticationUseCase create(GoogleAuthenticationUseCaseFactory factory, d9.b_2 client) {
      // The cast throws ClassCastException unless the result is a GoogleAuthenticationUseCase.
      return (GoogleAuthenticationUseCase)q00.c_2.d(factory.createUseCase(client));
   }
}
