package location.selector

import kotlinx.coroutines.flow.Flow

/** Opens the location selector from the start flow and gives the result the user leaves it with. */
interface LocationSelectorRouter2 {
    fun openLocationSelector(): Flow<LocationSelectorResult>
}
