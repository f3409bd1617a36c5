package app.usecase2

import app.data.api.ListApi
import app.data.api.SubscriptionApi
import outcome.Either

/*
 * The follow updates under the parameter names that the follow use cases pass. The repositories
 * answer with the followed state (the previous one when the update fails), which comes back as
 * Right.
 */

internal suspend fun ListApi.updateList(id: String, following: Boolean): Either<Any, Boolean> =
    Either.Right(updateList(id, following) as Boolean)

internal suspend fun SubscriptionApi.setSubscription(id: String, subscribed: Boolean): Either<Any, Any> =
    Either.Right(setSubscription(id, subscribed) as Boolean)
