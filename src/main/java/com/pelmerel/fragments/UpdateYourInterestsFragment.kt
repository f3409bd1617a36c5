/*
 * A fragment that takes an optional Bundle, inherits all else from BackDisabledFragment, and
 * reports ScreenName.UPDATEYOURINTERESTS's value as its screen name.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class UpdateYourInterestsFragment(args: Bundle? = null) : BackDisabledFragment(args) {

    private val screenName = ScreenName.UPDATEYOURINTERESTS.value

    override fun screenName(): String {
        return screenName
    }
}
