package fragment

import android.os.Bundle
import app.di.ScreenName
import app.navigation.ReactFragment

/**
 * The React Native boot screen (the JS component "Initialization") that an activity shows while
 * JS starts; JS then opens the main screens itself.
 */
class StatusFragment(bundle: Bundle? = null) : ReactFragment(bundle) {
    override fun getTitle(): String = ScreenName.INITIALIZATION.value
}
