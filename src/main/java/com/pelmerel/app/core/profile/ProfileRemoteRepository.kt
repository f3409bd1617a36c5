package com.pelmerel.app.core.profile

import app.api.graphql.VerifySameUserQuery
import network.executeRequest
import app.dispatchers.ApiProvider
import app.usecase2.CoroutineUseCase
import client.ApiClient
import outcome.AppError
import outcome.Either

class ProfileRemoteRepository(
    private val client: ApiClient,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<String, Either<AppError, Boolean>>(coroutineScopeProvider) {

    /**
     * Resolves to the server's isSameUser flag for userId. Errors come back as Left.
     */
    override suspend fun execute(userId: String): Either<AppError, Boolean> {
        return requestProfile(userId)
    }

    suspend fun requestProfile(userId: String): Either<AppError, Boolean> {
        // useCache is false, so every call goes to the server instead of reusing an earlier
        // answer.
        return executeRequest(
            request = client.query(VerifySameUserQuery(userId)),
            mapper = { it.result.isSameUser },
            useCache = false
        )
    }
}
