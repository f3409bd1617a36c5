package raltetra

import outcome.AppError
import outcome.Either

/**
 * The handler that the RalteTraWorker runs: works through the stored mark-as-played rows.
 */
interface FetchAll {
    suspend fun fetchAll(): Either<AppError, Unit>
}
