package com.pelmerel.app.core.profile

import app.api.graphql.VerifySameUserQuery
import app.di6.ApolloFetcher
import app.dispatchers.ApiProvider
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import outcome.AppError
import outcome.Either

class ProfileRemoteRepository(
    private val client: ApolloClient,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<String, Either<AppError, Boolean>>(coroutineScopeProvider) {

    /**
     * Resolves to the server's isSameUser flag for userId. Errors come back as Left.
     */
    override suspend fun execute(userId: String): Either<AppError, Boolean> {
        return requestProfile(userId)
    }

    suspend fun requestProfile(userId: String): Either<AppError, Boolean> {
        // NetworkOnly, so every call goes to the server instead of reusing an earlier answer;
        // false stands in when the response carries no data.
        return ApolloFetcher.executeRequest(
            client.query(VerifySameUserQuery(userId)),
            { it.result.isSameUser },
            false,
            FetchPolicy.NetworkOnly
        )
    }
}
