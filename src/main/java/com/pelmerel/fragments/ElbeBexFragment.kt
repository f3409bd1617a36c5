/*
 * Defines the ELBEBEX screen and reports it as disabled through isScreenEnabled().
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class ElbeBexFragment @JvmOverloads constructor(args: Bundle? = null) : BackDisabledFragment(args) {
    override fun screenName(): String = screenName

    override fun isScreenEnabled(): Boolean = enabled

    companion object {
        private val screenName = ScreenName.ELBEBEX.value

        /**
         * Compile-time constant read by isScreenEnabled(), so the enabled state cannot change at
         * runtime.
         */
        private const val enabled = false
    }
}
