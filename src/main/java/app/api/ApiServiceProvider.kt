package app.api

/**
 * Builds the implementation of a REST service interface.
 */
interface ApiServiceProvider {
    fun <T> create(serviceClass: Class<T>): T
}
