/*
 * Declares the exclusive podcasts screen on BackDisabledFragment, adding only its title from
 * ScreenName.EXCLUSIVEPODCASTS.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class ExclusivePodcastsFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.EXCLUSIVEPODCASTS.value
    override fun getTitle(): String = screenName
}
