package com.pelmerel.bridges

import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.billing.PurchaseStatus
import app.download.DownloadResult
import app.zenvolio.ContentPresenter
import kotlinx.coroutines.flow.Flow

// The billing types' values and the share download under the names the modules read them by.

/** The id of the plan the user is buying or holds, if any. */
internal val PurchaseManager.currentUserId: String? get() = getCurrentUserId()

/** The status's string form, as JS reads it (e.g. "userCanceled"). */
internal val PurchaseStatus.label: String get() = value

/** The video download for sharing, with the argument names the share module passes. */
@Suppress("UNCHECKED_CAST")
internal fun ContentPresenter.buildRequest(contentURL: String, loadingMessage: String): Flow<DownloadResult> =
    buildRequest(contentURL, loadingMessage) as Flow<DownloadResult>
