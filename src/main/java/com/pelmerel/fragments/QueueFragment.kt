/*
 * Declares the queue screen on BackDisabledFragment, adding only its title from ScreenName.QUEUE.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class QueueFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.QUEUE.value
    override fun getTitle(): String = screenName

}
