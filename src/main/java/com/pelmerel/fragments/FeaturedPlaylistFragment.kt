/*
 * Declares the featured playlist screen, titled from ScreenName.FEATUREDPLAYLIST, and tracks the
 * "id" argument it is opened with.
 */
package com.pelmerel.fragments

import android.content.Context
import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class FeaturedPlaylistFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.FEATUREDPLAYLIST.value
    override fun getTitle(): String = screenName

    /**
     * Seeded from the constructor bundle; a null bundle leaves it null.
     */
    private var contentId: String? = bundle?.getString("id")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null screen arguments keep the earlier value; arguments without "id" reset it to null.
        this.getScreenArguments()?.let {
            contentId = it.getString("id")
        }
    }
}
