package valrelio

import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.content2.ContentType
import app.content2.ScreenTabsChange

/** The snackbar's call form of TabNavigator.navigateTo: the route on the given tab, with no properties. */
fun TabNavigator.navigateTo(tab: MainTab?, routeName: RouteName, extra: Any?): Boolean =
    navigateTo(tab, routeName, null as android.os.Bundle?)

/** The tab change naming the library tab to show, in the snackbar actions' call form. */
fun ScreenTabsChange(tab: MainTab, contentType: ContentType?): ScreenTabsChange = ScreenTabsChange(tab, libraryTab = contentType)
