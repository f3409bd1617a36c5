/*
 * A session whose start presses back on the current activity, and whose stop and release each
 * switch the tab navigator to a different discover route, passing null for the other two
 * arguments.
 */
package app.ads.factory

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import app.di.RouteName
import app.di.TabNavigator
import app.flow.ActivityHolder

class DiscoverRouterImpl(
    private val activityProvider: ActivityHolder,
) : AdsSession, DefaultLifecycleObserver {

    override fun start() {
        activityProvider.withActivity {
            BackPressHandler.handleBackPress(this)
        }
    }

    override fun stop() {
        TabNavigator.navigateTo(
            null,
            RouteName.AUDIOBOOKDISCOVER,
            null,
        )
    }

    override fun release() {
        TabNavigator.navigateTo(
            null,
            RouteName.DISCOVER,
            null,
        )
    }

    private object BackPressHandler {
        /**
         * An activity that is not a FragmentActivity is left untouched, so start then does
         * nothing.
         */
        fun handleBackPress(activity: Activity) {
            if (activity is FragmentActivity) {
                activity.onBackPressed()
            }
        }
    }
}
