/*
 * Declares the home screen on BackDisabledFragment, adding only its title from ScreenName.HOME.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class HomeFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.HOME.value
    override fun getTitle(): String = screenName
}
