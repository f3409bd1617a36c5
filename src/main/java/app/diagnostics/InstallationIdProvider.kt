/*
 * Fetches the Firebase installation id and auth token as cold flows that each emit one value per
 * collection, turning timeouts and Firebase failures into null.
 */
package app.diagnostics

import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object InstallationIdProvider {
  /**
   * Both instances are fetched when the object is first used, so the default Firebase app must
   * already be initialized by then.
   */
  private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
  private val installations: FirebaseInstallations = FirebaseInstallations.getInstance()

  fun fetchInstallationId(): Flow<String?> = flow {
    try {
      // Tasks.await blocks the collecting thread for up to one second and throws on the main
      // thread, so collect off it; timeouts are only logged, while other failures go to
      // Crashlytics.
      val id = Tasks.await(installations.id, 1000, TimeUnit.MILLISECONDS)
      emit(id)
    } catch (e: TimeoutException) {
      Logger.forest.tag("FirebaseAnalytics").debug(e.message)
      emit(null)
    } catch (e: FirebaseInstallationsException) {
      crashlytics.recordException(e)
      emit(null)
    } catch (e: ExecutionException) {
      crashlytics.recordException(e)
      emit(null)
    }
  }

  fun fetchInstallationToken(forceRefresh: Boolean = false): Flow<String?> = flow {
    try {
      // Passing forceRefresh as true skips any cached token.
      val token = Tasks.await(installations.getToken(forceRefresh), 1000, TimeUnit.MILLISECONDS)
      emit(token?.token)
    } catch (e: TimeoutException) {
      Logger.forest.tag("FirebaseAnalytics").debug(e.message)
      emit(null)
    } catch (e: FirebaseInstallationsException) {
      crashlytics.recordException(e)
      emit(null)
    } catch (e: ExecutionException) {
      crashlytics.recordException(e)
      emit(null)
    }
  }
}
