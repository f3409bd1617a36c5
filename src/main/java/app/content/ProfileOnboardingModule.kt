/*
 * Adds a developer-menu button that shows the profile onboarding fragment through the hosting
 * activity's support fragment manager.
 */
package app.content

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.findActivity
import com.pelmerel.R
import profile.ui.ProfileOnboardingFragment

/**
 * Opens the [profile.ui.ProfileOnboardingFragment] from the Dev Menu.
 */
internal class ProfileOnboardingModule(
    private val context: Context,
) : BaseButtonModule() {
    override val title: String = context.getString(R.string.dev_menu_profile_onboarding)

    override fun bind(action: ModuleAction) {
        // The cast throws ClassCastException if the action is not an EmptyItem.
        openProfileOnboarding(action as EmptyItem)
    }

    fun openProfileOnboarding(@Suppress("unused") action: EmptyItem) {
        // Does nothing when no activity is found or when it is not a FragmentActivity.
        val activity = context.findActivity() ?: return
        if (activity is FragmentActivity) {
            ProfileOnboardingFragment.newInstance().show(activity.supportFragmentManager, "ProfileOnboardingFragment")
        }
    }
}
