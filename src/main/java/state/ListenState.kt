package state

import app.di.UserPremiumPlusContentConsumptionQuery

/** The premium-plus consumption that ShowApi.fetchShows hands back; null when the response brings none. */
typealias ListenState = UserPremiumPlusContentConsumptionQuery.Consumption?
