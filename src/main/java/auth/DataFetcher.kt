/*
 * Declares a suspending fetch that yields a LocalizedStrings value.
 */
package auth

interface DataFetcher {
    suspend fun fetch(): LocalizedStrings
}
