package app.feature.queue

import android.os.Bundle
import app.di.MainTab
import app.di.Screen
import app.di.TabNavigator

/** The shared player's call form of TabNavigator.navigateTo: the screen with its args, on the given tab (the current one for null). */
fun TabNavigator.navigateTo(guestMode: MainTab?, screen: Screen, args: Bundle): Boolean =
    navigateTo(guestMode, screen, properties = args)
