/*
 * Holds gRPC metadata keys for Google API client headers, plus a user agent string shared across
 * the whole process.
 */
package app.firebase;

import io.grpc.Metadata;

public abstract class ClientHeaders {

  private static final Metadata.Key API_CLIENT_HEADER =
      Metadata.Key.of("x-goog-api-client", Metadata.ASCII_STRING_MARSHALLER);
  private static final Metadata.Key RESOURCE_PREFIX_HEADER =
      Metadata.Key.of("google-cloud-resource-prefix", Metadata.ASCII_STRING_MARSHALLER);

  private static final Metadata.Key REQUEST_PARAMS_HEADER =
      Metadata.Key.of("x-goog-request-params", Metadata.ASCII_STRING_MARSHALLER);

  /**
   * volatile, so a value set by setUserAgent on one thread is seen by the others; until then it
   * holds gl-java/.
   */
  private static volatile String userAgent = "gl-java/";

  public static void setUserAgent(String userAgent) {
    ClientHeaders.userAgent = userAgent;
  }
}
