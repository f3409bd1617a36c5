/*
 * Declares the podcast category screen on BackDisabledFragment, adding only its title from
 * ScreenName.PODCASTCATEGORY.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class PodcastCategoryFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.PODCASTCATEGORY.value
    override fun getTitle(): String = screenName
}
