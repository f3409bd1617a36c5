/*
 * Processes a list of nullable items in a suspending call, returning either an AppError or a
 * Boolean.
 */
package app.lists

import outcome.AppError
import outcome.Either

interface ListProcessor {
   suspend fun processItems(items: List<Any?>): Either<AppError, Boolean>
}
