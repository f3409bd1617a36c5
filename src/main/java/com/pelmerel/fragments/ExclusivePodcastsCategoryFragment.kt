/*
 * Declares the exclusive podcasts category screen on BackDisabledFragment, adding only its title
 * from ScreenName.EXCLUSIVE_PODCASTS_CATEGORY.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class ExclusivePodcastsCategoryFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.EXCLUSIVE_PODCASTS_CATEGORY.value
    override fun getTitle(): String = screenName
}
