/*
 * Declares the registration screen on BackDisabledFragment, titled from ScreenName.REGISTER.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class RegisterFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.REGISTER.value
    override fun getTitle(): String = screenName

    private var hideBottomBar: Boolean = false
    /**
     * Mirrors hideBottomBar, which nothing in this class changes, so it reports false.
     */
    override val isAnimated: Boolean get() = hideBottomBar

}
