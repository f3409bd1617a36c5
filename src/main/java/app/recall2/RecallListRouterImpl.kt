package app.recall2

import app.di.RouteName
import app.di.TabNavigator

/**
 * The recall list is the continue-listening screen of the current tab.
 */
class RecallListRouterImpl : RecallListRouter {
    override fun openRecallList() {
        TabNavigator.navigateTo(null, RouteName.CONTINUELISTENING, null)
    }
}

typealias RecallRouter2Impl = RecallListRouterImpl
