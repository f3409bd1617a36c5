/*
 * Defines the CHANNEL screen and keeps the "id" string from its screen arguments in channelId,
 * which is null when there are no arguments or no such key.
 */
package com.pelmerel.fragments

import android.content.Context
import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class ChannelFragment @JvmOverloads constructor(args: Bundle? = null) : BackDisabledFragment(args) {
    private var channelId: String? = screenArguments()?.getString("id")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read again at attach, so channelId matches the arguments present at that point; if there
        // are none, the earlier value is kept.
        screenArguments()?.let { channelId = it.getString("id") }
    }

    override fun screenName(): String = screenName

    companion object {
        private val screenName = ScreenName.CHANNEL.value
    }
}
