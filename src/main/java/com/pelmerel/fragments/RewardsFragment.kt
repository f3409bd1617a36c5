/*
 * Declares the rewards screen on BackDisabledFragment, adding only its title from
 * ScreenName.REWARDS.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class RewardsFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.REWARDS.value
    override fun getTitle(): String = screenName

}
