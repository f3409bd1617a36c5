package com.pelmerel.app.core.events

import homefeed.HomeFeedRenderingStyle

/** The screen an event comes from, under the home feed card's name for it. */
typealias EventSource = ScreenType

fun ScreenType.Companion.from(style: HomeFeedRenderingStyle): ScreenType = fromHomeFeedType(style)
