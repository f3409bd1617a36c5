package com.pelmerel.bridges

import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.billing.PurchaseStatus

// The billing types' values under the names the store manager module reads them by.

/** The id of the plan the user is buying or holds, if any. */
internal val PurchaseManager.currentUserId: String? get() = getCurrentUserId()

/** The status's string form, as JS reads it (e.g. "userCanceled"). */
internal val PurchaseStatus.label: String get() = value
