/*
 * Startup listener for NewMainActivity. Each setVisible call starts the startup trace first, then
 * updates the activity's background and visibility.
 */
package app.startup

import app.tracing.TraceLifecycle
import com.pelmerel.app.startup.NewMainActivity

class ActivityStartupHandler internal constructor(
  private val activity: NewMainActivity,
  private val startUpTracer: TraceLifecycle,
) : StartupListener {
  override fun setVisible(visible: Boolean) {
    startUpTracer.onStart()
    activity.updateBackgroundAndShow(visible)
  }
}
