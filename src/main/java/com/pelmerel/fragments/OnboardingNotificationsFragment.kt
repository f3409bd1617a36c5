/*
 * Declares the onboarding notifications screen on BackDisabledFragment, titled from
 * ScreenName.ONBOARDINGNOTIFICATIONS.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class OnboardingNotificationsFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.ONBOARDINGNOTIFICATIONS.value
    override fun getTitle(): String = screenName

    private var hideBottomBar: Boolean = false
    /**
     * Mirrors hideBottomBar, which stays false within this class, so it reports false.
     */
    override val isAnimated: Boolean get() = hideBottomBar

}
