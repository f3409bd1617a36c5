package com.pelmerel.app.player

import app.player.controller.Player

/** The player's current source, as the player bar reads it. */
internal val Player.currentSource get() = getCurrentSource()

/** The modals under the argument name the playback failure handler passes their source in. */
internal fun ConsumptionLimitModal(type: String?) = app.modals.events.ConsumptionLimitModal(name = type)

internal fun PremiumSubscriptionModal(type: String?) = app.modals.events.PremiumSubscriptionModal(name = type)

internal fun PremiumPlusUpgradeShare(itemImageUrl: String, isPremium: Boolean, type: String?) =
    app.modals.events.PremiumPlusUpgradeShare(itemImageUrl, isPremium, name = type)
