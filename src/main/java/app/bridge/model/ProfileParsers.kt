package app.bridge.model

import app.player.state.AccessLevel

/** The parsers' companions under the names UserProfileEntity.fromReadableMap reads them. */
internal val AccessLevel.Companion.factory: AccessLevel.Companion get() = this

internal val Subscription.Parser.parser: Subscription.Parser get() = this
