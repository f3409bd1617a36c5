/*
 * Declares the manage membership screen on BackDisabledFragment, adding only its title from
 * ScreenName.MANAGEMEMBERSHIP.
 */
package com.pelmerel.fragments

import android.os.Bundle
import app.di.BackDisabledFragment
import app.di.ScreenName

class ManageMembershipFragment(bundle: Bundle? = null) : BackDisabledFragment(bundle) {
    private val screenName: String = ScreenName.MANAGEMEMBERSHIP.value
    override fun getTitle(): String = screenName
}
