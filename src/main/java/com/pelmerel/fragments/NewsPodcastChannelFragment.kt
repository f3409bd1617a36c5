/*
 * Declares the news podcast channel screen, titled from ScreenName.NEWSPODCASTCHANNEL, and tracks
 * the "id" screen argument.
 */
package com.pelmerel.fragments

import android.content.Context
import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class NewsPodcastChannelFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.NEWSPODCASTCHANNEL.value
    override fun getTitle(): String = screenName

    /**
     * Read from getScreenArguments while the instance is being constructed.
     */
    private var contentId: String? = this.getScreenArguments()?.getString("id")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Refreshed on attach; null arguments keep the construction-time value, while arguments
        // without "id" set it to null.
        this.getScreenArguments()?.let {
            contentId = it.getString("id")
        }
    }
}
