package app.di

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap

/** The checks of ZenvoLioUtils.kt under the name that their callers use. */
object NavigationErrors {
    fun throwNullError(): Nothing = app.di.throwNullError()

    fun throwNullArgs(args: ReadableMap): Nothing = app.di.throwNullArgs(args)

    fun throwNullValue(value: String): Nothing = app.di.throwNullValue(value)

    fun areBundlesEqual(a: Bundle?, b: Bundle?): Boolean = app.di.areBundlesEqual(a, b)
}
