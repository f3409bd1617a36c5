/*
 * Startup listener for any other activity. setVisible ignores its argument and only logs an error.
 */
package app.startup

import logging.Logger

internal class FallbackStartupHandler : StartupListener {
  override fun setVisible(visible: Boolean) {
    Logger.tag(TAG).error("Activity used to start react is not NewMainActivity")
  }

  companion object {
    private val TAG = FallbackStartupHandler::class.java.name
  }
}
