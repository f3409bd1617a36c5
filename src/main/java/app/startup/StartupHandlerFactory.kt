/*
 * Chooses the startup listener by the activity's runtime type. NewMainActivity gets
 * ActivityStartupHandler with the tracer, and any other activity gets FallbackStartupHandler.
 */
package app.startup

import android.app.Activity
import app.tracing.TraceLifecycle
import com.pelmerel.app.startup.NewMainActivity

object StartupHandlerFactory {
  fun create(
    activity: Activity,
    startUpTracer: TraceLifecycle,
  ): StartupListener {
    return if (activity is NewMainActivity) {
      ActivityStartupHandler(activity, startUpTracer)
    } else {
      FallbackStartupHandler()
    }
  }
}
