/*
 * Declares the new episodes screen on BackDisabledFragment, adding only its title from
 * ScreenName.NEWEPISODES.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class NewEpisodesFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.NEWEPISODES.value
    override fun getTitle(): String = screenName
}
