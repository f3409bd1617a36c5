/*
 * Two one-line forwards under bridge-facing names, each passing straight to the member it wraps.
 */
package com.pelmerel.bridges

import app.di.BackDisabledFragment
import app.di.NavigationItem
import com.facebook.react.bridge.ReadableArray

internal val BackDisabledFragment.screen: String? get() = fragmentName

internal fun NavigationItem.CREATOR.fromReadableArray(args: ReadableArray) = fromArray(args)
