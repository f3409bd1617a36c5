/*
 * Closes the profile onboarding dialog by looking it up by tag in the held activity's fragment
 * manager and dismissing it.
 */
package app.onboarding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.flow.ActivityHolder

class ActivityOnboardingNavigator(private val activityProvider: ActivityHolder) : UsernameSessionHandle {
    override fun close() {
        activityProvider.withActivity {
            // A non-fragment activity, or no dialog fragment under that tag, leaves close a no-op.
            if (this is FragmentActivity) {
                val dialogFragment = supportFragmentManager.findFragmentByTag("ProfileOnboardingFragment") as? DialogFragment
                dialogFragment?.dismiss()
            }
        }
    }
}
