/*
 * Defines a screen named by ScreenName.AUDIOBOOKSGROUP; the optional argument Bundle and all other
 * behaviour go to BackDisabledFragment.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class AudiobooksGroupFragment @JvmOverloads constructor(args: Bundle? = null) : BackDisabledFragment(args) {
    override fun screenName(): String = screenName

    companion object {
        private val screenName = ScreenName.AUDIOBOOKSGROUP.value
    }
}
