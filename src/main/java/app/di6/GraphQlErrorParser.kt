/*
 * Pulls the code, message, violation and field of a GraphQL error from its "exception" extension
 * map, falling back to top-level fields when that map is absent.
 */
package app.di6

import com.apollographql.apollo3.api.Error

fun Error.toErrorInfo(): ApolloExceptionCodeExtension {
    val exception = extensions?.get("exception")

    return if (exception is Map<*, *>) {
        ApolloExceptionCodeExtension(
            code = exception["code"]?.toString() ?: "",
            message = exception["message"]?.toString() ?: "",
            violation = exception["violation"]?.toString() ?: "",
            field = exception["field"]?.toString() ?: "",
        )
    } else {
        // With no exception map, the code comes from the error's non-standard "code" field and the
        // message from the error itself; violation and field stay empty.
        ApolloExceptionCodeExtension(
            code = nonStandardFields?.get("code")?.toString() ?: "",
            message = message,
            violation = "",
            field = "",
        )
    }
}

fun Error.getErrorDetails(): Map<*, *> {
    val exception = extensions?.get("exception")
    // Returns an empty map when "exception" is missing or is not a map, and also when "details" is
    // not a map.
    if (exception !is Map<*, *>) return emptyMap<Any, Any>()
    val details = exception["details"] as? Map<*, *>
    return details ?: emptyMap<Any, Any>()
}
