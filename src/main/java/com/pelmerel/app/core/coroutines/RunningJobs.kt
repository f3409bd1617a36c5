package com.pelmerel.app.core.coroutines

import app.coroutines.cancelActiveJobs
import kotlinx.coroutines.CoroutineScope

/** Cancels the work running in this scope; the scope stays usable. */
fun CoroutineScope.cancelRunningJobs() = cancelActiveJobs()
