/*
 * Declares the search screen on BackDisabledFragment, titled from ScreenName.SEARCH, with its own
 * background color.
 */
package com.pelmerel.fragments

import android.os.Bundle
import com.pelmerel.R
import app.di.BackDisabledFragment
import app.di.ScreenName

class SearchFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.SEARCH.value
    override fun getTitle(): String = screenName

    private val backgroundColor2: Int = R.color.transparent

    /**
     * Returns the R.color.transparent resource id, not a resolved ARGB color value.
     */
    override val backgroundColor: Int get() {
        return this.backgroundColor2
    }


}
