package app.firebase;

import w00.d_2;

public abstract class ClientHeaders {

  private static final d_2.f_2 API_CLIENT_HEADER =
      d_2.f_2.b("x-goog-api-client", d_2.c);
  private static final d_2.f_2 RESOURCE_PREFIX_HEADER =
      d_2.f_2.b("google-cloud-resource-prefix", d_2.c);

  private static final d_2.f_2 REQUEST_PARAMS_HEADER =
      d_2.f_2.b("x-goog-request-params", d_2.c);

  /**
   * volatile makes a value written by setUserAgent visible to other threads without locking.
   */
  private static volatile String userAgent = "gl-java/";

  /**
   * Replaces the whole value, with no check for null.
   */
  public static void setUserAgent(String userAgent) {
    ClientHeaders.userAgent = userAgent;
  }
}
