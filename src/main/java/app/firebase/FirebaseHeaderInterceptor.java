package app.firebase;

import com.google.firebase.m_2;

import w00.d_2;

/** Holds the Firebase client header keys and the providers of their values. */
public class FirebaseHeaderInterceptor implements HeaderProvider {

  /**
   * The header keys are static, so all instances share one set.
   */
  private static final d_2.f_2 LOG_TYPE_HEADER =
      d_2.f_2.b("x-firebase-client-log-type", d_2.c);
  private static final d_2.f_2 CLIENT_HEADER =
      d_2.f_2.b("x-firebase-client", d_2.c);
  private static final d_2.f_2 GMP_ID_HEADER =
      d_2.f_2.b("x-firebase-gmpid", d_2.c);

  private final nj.b_2 userAgentProvider;
  private final nj.b_2 heartBeatProvider;
  private final m_2 appIdProvider;

  /**
   * The three providers are stored as given, without null checks, and never replaced.
   */
  public FirebaseHeaderInterceptor(
      nj.b_2 userAgentProvider,
      nj.b_2 heartBeatProvider,
      m_2 appIdProvider) {
    this.userAgentProvider = userAgentProvider;
    this.heartBeatProvider = heartBeatProvider;
    this.appIdProvider = appIdProvider;
  }

}
