/*
 * Declares the recent search screen on BackDisabledFragment, adding only its title from
 * ScreenName.RECENT_SEARCH.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class RecentSearchFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.RECENT_SEARCH.value
    override fun getTitle(): String = screenName
}
