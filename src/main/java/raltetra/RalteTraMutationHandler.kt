/*
 * Replays every stored played mark through AutoRalteTraUseCase, one at a time in list order, and
 * deletes each row whose call succeeds.
 */
package raltetra

import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.onRightSuspend

class RalteTraMutationHandler(
    private val ralteTraRepository: RalteTraRepository,
    private val autoRalteTraUseCase: AutoRalteTraUseCase
) : FetchAll {
    override suspend fun fetchAll(): Either<AppError, Unit> {
        val mutationsToHandle = ralteTraRepository.getLatest()
        Logger.tag("RalteTraMutationHandler")
            .debug("Mark as played mutations to handle - size: ${mutationsToHandle.size}, entities: $mutationsToHandle")
        // A failed row stays stored, and so does every row after it, so a later fetchAll tries
        // them again; an empty table just returns Right(Unit).
        mutationsToHandle.forEach { entity ->
            val result = autoRalteTraUseCase.execute(AutoRalteTraUseCase.Params(entity.type, entity.id))
                .onRightSuspend {
                    ralteTraRepository.deleteById(entity.id)
                }
            // Stop at the first failure and hand it back
            if (result is Either.Left) {
                return result
            }
        }
        return Either.Right(Unit)
    }

    companion object
}
