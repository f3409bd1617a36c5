package app.runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** A value handed down a composition, read where no provider sets it as its default. */
typealias LocalValue<T> = ProvidableCompositionLocal<T>

object LocalValues {
    fun <T> of(defaultFactory: () -> T): LocalValue<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
