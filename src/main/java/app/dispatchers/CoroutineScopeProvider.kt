package app.dispatchers

/** The scope provider under the name some callers use. */
typealias CoroutineScopeProvider = ApiProvider
