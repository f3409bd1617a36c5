package app.di

/** The checks of ZenvoLioUtils.kt as the React dialogs call them. */
object ZenvoLioUtils {
    /** A fragment argument its creator always sets is missing. */
    fun missingArgument(): Nothing = throwNullError()
}
