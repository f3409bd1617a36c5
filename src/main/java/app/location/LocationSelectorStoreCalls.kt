package app.location

import location.selector.LocationSelectorAction
import location.selector.LocationSelectorStore

/** Sends an action to the location selector's interactor. */
internal fun LocationSelectorStore.dispatch(action: LocationSelectorAction) = emit(action)
