package com.pelmerel.bridges

import app.di.BackDisabledFragment
import app.di.NavigationItem
import app.di.TabNavigator
import com.facebook.react.bridge.ReadableArray

/** TabNavigator, its screens and the navigation stack parser under the names RNNativeNavigation calls. */
internal fun TabNavigator.getVisibleFragment(): BackDisabledFragment? = visibleFragment

internal val BackDisabledFragment.screen: String? get() = fragmentName

internal fun NavigationItem.CREATOR.fromReadableArray(args: ReadableArray) = fromArray(args)
