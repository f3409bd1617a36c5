// In package app.network, where its callers import it; kept outside app/network/, whose Crashlytics copies
// the build leaves out as a folder.
package app.network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the call when collected: emits [loading], then the transformed data. A GraphQL error (its
 * last message) or a failed request ends the flow with an ApolloException.
 */
fun <D : Operation.Data, T> ApolloCall<D>.toFlow(transform: (D) -> T, loading: T, policy: FetchPolicy): Flow<T> = flow {
    emit(loading)
    val response = fetchPolicy(policy).execute()
    val data = response.data
    if (response.hasErrors() || data == null) {
        throw GraphQlResponseException(response.errors?.lastOrNull())
    }
    emit(transform(data))
}

/** A response with GraphQL errors (or no data): [error] is the last error, for its code and field. */
class GraphQlResponseException(val error: Error?) : ApolloException(error?.message ?: "No data")
