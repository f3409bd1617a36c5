/*
 * Configures a ReactFragment screen titled from ScreenName.INITIALIZATION, with a transparent
 * background and no animation.
 */
package app.fragment

import app.di.ScreenName
import app.navigation.ReactFragment
import com.pelmerel.R

class CountryFlag : ReactFragment() {
    override fun getTitle() = ScreenName.INITIALIZATION.value
    override val backgroundColor = R.color.transparent
    override val isAnimated = false
}
