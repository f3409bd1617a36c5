/*
 * Declares the onboarding celebration screen on BackDisabledFragment, adding only its title from
 * ScreenName.ONBOARDING_CELEBRATION.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class OnboardingCelebrationFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.ONBOARDING_CELEBRATION.value
    override fun getTitle(): String = screenName
}
