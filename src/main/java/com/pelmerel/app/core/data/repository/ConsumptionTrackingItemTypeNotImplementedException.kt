/*
 * Defines the exception for a play event whose type has no consumption-tracking handling; its
 * message quotes the event's type.
 */
package com.pelmerel.app.core.data.repository

import app.storage.models.PlayerPlayEvent

class ConsumptionTrackingItemTypeNotImplementedException(item: PlayerPlayEvent) :
    Exception("Consumption tracking item type is not implemented \"${item.type}\"") {
}
