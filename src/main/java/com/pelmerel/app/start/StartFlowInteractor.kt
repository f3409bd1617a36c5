package com.pelmerel.app.start

/** The start screen's interactor under the name the auth module provides it by. */
typealias StartFlowInteractor = start.StartFlowInteractor
