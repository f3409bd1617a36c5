/*
 * Suspending fetches that deliver Either results: one takes a list of ids, and one takes no
 * arguments and yields an AppError or a consumption result.
 */
package app.data.api;

import java.util.List;

public interface ShowApi {
    Object fetchShowsByIds(List ids, kotlin.coroutines.Continuation<? super outcome.Either<Object, Object>> continuation);
    Object fetchShows(kotlin.coroutines.Continuation<? super outcome.Either<outcome.AppError, app.di.UserPremiumPlusContentConsumptionQuery.Consumption>> continuation);
}
