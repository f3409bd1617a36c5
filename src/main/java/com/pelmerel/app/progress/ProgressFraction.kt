package com.pelmerel.app.progress

import app.progress.Duration2
import app.progress.progress

/** The share of the duration done, from 0 to 1, as the circle buttons' progress ring shows it. */
fun progressFraction(duration: Duration2): Float = duration.progress()
