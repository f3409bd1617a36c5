/*
 * Implements HeaderProvider over three gRPC metadata keys: x-firebase-client-log-type,
 * x-firebase-client and x-firebase-gmpid. The constructor only stores its three value sources.
 */
package app.firebase;

import com.google.firebase.FirebaseOptions;

import io.grpc.Metadata;

/** Holds the Firebase client header keys and the providers of their values. */
public class FirebaseHeaderInterceptor implements HeaderProvider {

  /**
   * Static and shared by all instances; ASCII_STRING_MARSHALLER limits the header values to ASCII
   * text.
   */
  private static final Metadata.Key LOG_TYPE_HEADER =
      Metadata.Key.of("x-firebase-client-log-type", Metadata.ASCII_STRING_MARSHALLER);
  private static final Metadata.Key CLIENT_HEADER =
      Metadata.Key.of("x-firebase-client", Metadata.ASCII_STRING_MARSHALLER);
  private static final Metadata.Key GMP_ID_HEADER =
      Metadata.Key.of("x-firebase-gmpid", Metadata.ASCII_STRING_MARSHALLER);

  private final com.google.firebase.inject.Provider userAgentProvider;
  private final com.google.firebase.inject.Provider heartBeatProvider;
  private final FirebaseOptions appIdProvider;

  /**
   * The two Firebase inject Providers produce their values only when asked. All three references
   * are stored as given, with no null checks.
   */
  public FirebaseHeaderInterceptor(
      com.google.firebase.inject.Provider userAgentProvider,
      com.google.firebase.inject.Provider heartBeatProvider,
      FirebaseOptions appIdProvider) {
    this.userAgentProvider = userAgentProvider;
    this.heartBeatProvider = heartBeatProvider;
    this.appIdProvider = appIdProvider;
  }

}
