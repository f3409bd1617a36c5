/*
 * A function object passed to onLeft that logs a preparation failure as an error under the
 * MediaPreparerImpl tag.
 */
package app.queue

import logging.Logger
import outcome.AppError

internal object PrepareFailureLogger : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        Logger.forest.tag("MediaPreparerImpl")
            .error("MediaPreparer | failed to prepare: $error")
    }
}
