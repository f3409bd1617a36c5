/*
 * Loads the feed and puts an intro page in front of it.
 */
package app.story

import app.usecase2.CoroutineUseCase
import outcome.Either
import outcome.flatMap

class ReflectRepositoryImpl(private val reflectUseCase: ReflectFeedRepository) : WrappedDataSource {
    override suspend fun loadWrappedData(): Either<*, List<WrapUpPage>> {
        return reflectUseCase.fetchFeedItems(CoroutineUseCase.UpdateSuccess())
            .flatMap {
                // The list is copied to a mutable one so the intro can go in at index 0. An empty
                // feed yields just IntroPage(hasEnoughData = false).
                val result = it.toMutableList()
                // The intro page always comes first
                result.add(0, WrapUpPage.IntroPage(hasEnoughData = result.isNotEmpty()))
                Either.Right(result)
            }
    }
}
