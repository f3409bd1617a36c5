package app.discover

import android.app.Activity
import app.flow.ActivityHolder

/** Runs [block] with the attached activity as its argument, as the discover navigator calls it. */
fun <T> ActivityHolder.withActivity(block: (activity: Activity) -> T): T = withActivity<T> { block(this) }
