/*
 * Immutable record of four strings: code, message, violation and field.
 */
package app.di6

public data class ApolloExceptionCodeExtension(
    val code: String,
    val message: String,
    val violation: String,
    val field: String
)
