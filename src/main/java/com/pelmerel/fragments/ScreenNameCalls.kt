package com.pelmerel.fragments

import app.di.ScreenName

/** A screen's JS name, as the screens read it: ScreenName.X.value(). */
internal fun ScreenName.value(): String = value
