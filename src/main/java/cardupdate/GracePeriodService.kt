package cardupdate

import outcome.AppError
import outcome.Either

/**
 * Whether a subscriber in a grace period is offered to update the payment card, and the link to
 * do it.
 */
interface GracePeriodService {
    fun shouldShowUpdateCard(): Boolean

    /** The link to the page where the card is updated, or the error that stopped it. */
    suspend fun getUpdateCardState(): Either<AppError, String>

    /** The payment details link the grace-period banner opens: the card update link. */
    suspend fun getPaymentDetailsLink(): Either<AppError, String> = getUpdateCardState()
}
