package app.discover

import app.di.modules.HomeFeedApi
import app.graphql.schema.HomeFeedDto
import outcome.AppError
import outcome.Either

// HomeFeedApi as Kotlin callers call it: suspending, with the default page size of 5 that the
// interface's $default bridges give (the Java form has no defaults, and returns its result untyped).

private const val DEFAULT_LIMIT = 5

@Suppress("UNCHECKED_CAST")
suspend fun HomeFeedApi.fetchHomeFeed(limit: Int = DEFAULT_LIMIT): Either<AppError, HomeFeedDto> =
    fetchHomeFeed(limit) as Either<AppError, HomeFeedDto>

@Suppress("UNCHECKED_CAST")
suspend fun HomeFeedApi.fetchMoreHomeFeed(limit: Int = DEFAULT_LIMIT, cursor: String?): Either<AppError, HomeFeedDto> =
    fetchMoreHomeFeed(limit, cursor) as Either<AppError, HomeFeedDto>
