/*
 * Registered as activity lifecycle callbacks, it keeps ActivityHolder in step with created and
 * destroyed activities and publishes the class of each started activity on a shared flow. A
 * started ReactFragmentActivity also gets its window's system UI visibility and navigation bar
 * color set from its own properties.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.flow.ActivityHolder
import app.navigation.ReactFragmentActivity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
  /**
   * With no replay and one buffer slot, tryEmit does not suspend, and a subscriber only sees
   * classes started after it begins collecting.
   */
  private val mutableActivityEvents: MutableSharedFlow<Class<out Activity>> = MutableSharedFlow(0, 1)

  val activityEvents: SharedFlow<Class<out Activity>>
    get() = mutableActivityEvents

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    ActivityHolder.attach(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    ActivityHolder.detach(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    // Do nothing.
  }

  override fun onActivityResumed(activity: Activity) {
    // Do nothing.
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // Do nothing.
  }

  override fun onActivityStarted(activity: Activity) {
    mutableActivityEvents.tryEmit(activity.javaClass)

    if (activity !is ReactFragmentActivity) return

    activity.run { window.decorView.systemUiVisibility = maxWidth }
    activity.window.navigationBarColor = ContextCompat.getColor(activity, activity.backgroundColor)
  }

  override fun onActivityStopped(activity: Activity) {
    // Do nothing.
  }
}
